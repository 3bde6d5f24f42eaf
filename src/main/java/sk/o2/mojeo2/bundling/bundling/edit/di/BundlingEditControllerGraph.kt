/*
 * Exposes the bundling edit view-model factory to the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.bundling.bundling.edit.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingEditControllerGraph {
    val bundlingEditViewModelFactory: BundlingEditViewModelFactory
}
