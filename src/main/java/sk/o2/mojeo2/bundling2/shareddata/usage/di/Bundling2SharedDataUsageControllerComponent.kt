/*
 * Exposes the shared-data usage view model factory from the subscriber-scoped graph that Anvil
 * merges this interface into.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface Bundling2SharedDataUsageControllerComponent {

    val bundling2SharedDataUsageViewModelFactory: Bundling2SharedDataUsageViewModelFactory
}
