/*
 * Exposes the bundling view model factory from the subscriber-scoped graph, contributed there
 * through Metro.
 */
package sk.o2.mojeo2.bundling.bundling.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingControllerGraph {
    val bundlingViewModelFactory: BundlingViewModelFactory
}
