/*
 * Exposes the tier details view model factory to the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.bundling.about.tier.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingTierDetailsDialogControllerGraph {
    val bundlingTierDetailsViewModelFactory: BundlingTierDetailsViewModelFactory
}
