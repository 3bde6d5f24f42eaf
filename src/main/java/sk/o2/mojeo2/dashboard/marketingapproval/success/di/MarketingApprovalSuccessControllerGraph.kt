/*
 * Exposes the marketing approval success view model factory from the subscriber-scoped dependency
 * graph to its controller.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface MarketingApprovalSuccessControllerGraph {
    val marketingApprovalSuccessViewModelFactory: MarketingApprovalSuccessViewModelFactory
}
