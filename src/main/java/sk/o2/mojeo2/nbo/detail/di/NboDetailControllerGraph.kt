/*
 * Exposes the NBO detail view-model factory from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.nbo.detail.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface NboDetailControllerGraph {

    val nboDetailViewModelFactory: NboDetailViewModelFactory
}
