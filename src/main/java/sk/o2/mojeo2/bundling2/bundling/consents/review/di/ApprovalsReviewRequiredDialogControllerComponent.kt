/*
 * Uses Anvil to add this accessor to the SubscriberScope graph, so the approvals review view-model
 * factory can be fetched from it.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.review.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface ApprovalsReviewRequiredDialogControllerComponent {
    val approvalsReviewRequiredViewModelFactory: ApprovalsReviewRequiredViewModelFactory
}
