/*
 * Exposes the view model factory on the SubscriberScope graph, so controllers can obtain its
 * dependencies.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface MarketingApprovalControllerGraph {

    val marketingApprovalViewModelFactory: MarketingApprovalViewModelFactory
}
