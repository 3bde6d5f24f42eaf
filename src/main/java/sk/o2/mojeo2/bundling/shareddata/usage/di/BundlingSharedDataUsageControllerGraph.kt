/*
 * Lets graphs in the subscriber scope obtain the shared data usage view model factory, which Metro
 * injects.
 */
package sk.o2.mojeo2.bundling.shareddata.usage.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Graph contribution exposing [BundlingSharedDataUsageViewModelFactory].
 */
@ContributesTo(SubscriberScope::class)
interface BundlingSharedDataUsageControllerGraph {
    val bundlingSharedDataUsageViewModelFactory: BundlingSharedDataUsageViewModelFactory
}
