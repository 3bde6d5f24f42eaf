/*
 * Adds an accessor for the Other view model factory to the subscriber-scoped graph.
 */
package sk.o2.mojeo2.other.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface OtherControllerGraph {
    val otherViewModelFactory: OtherViewModelFactory
}
