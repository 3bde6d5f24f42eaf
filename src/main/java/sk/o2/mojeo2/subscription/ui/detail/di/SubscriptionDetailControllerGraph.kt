/*
 * Exposes the detail view-model factory from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.subscription.ui.detail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SubscriptionDetailControllerGraph {

    val subscriptionDetailViewModelFactory: SubscriptionDetailViewModelFactory
}
