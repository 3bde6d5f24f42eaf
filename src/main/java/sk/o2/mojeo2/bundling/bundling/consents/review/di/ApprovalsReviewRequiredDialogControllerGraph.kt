/*
 * Exposes the approvals-review dialog's dependency holder to the graph built for SubscriberScope.
 */
package sk.o2.mojeo2.bundling.bundling.consents.review.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ApprovalsReviewRequiredDialogControllerGraph {

    val approvalsReviewRequiredViewModelFactory: ApprovalsReviewRequiredViewModelFactory
}
