/*
 * Exposes the usage detail view-model factory through the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.usage.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface UsageControllerGraph {

    val usageControllerGraphFactory: UsageDetailViewModelFactory
}
