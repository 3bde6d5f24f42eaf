/*
 * Exposes the shared-data-usage view model factory from the subscriber-scoped Dagger graph, where
 * Anvil merges this interface.
 */
package sk.o2.mojeo2.bundling.shareddata.usage.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingSharedDataUsageControllerComponent {
    val bundlingSharedDataUsageViewModelFactory: BundlingSharedDataUsageViewModelFactory
}
