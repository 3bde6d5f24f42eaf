/*
 * Contributes an accessor for the subscriber-selection view model factory to the dependency graph
 * of the subscriber scope.
 */
package sk.o2.mojeo2.subscriberselection.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo(scope = sk.o2.base.di.SubscriberScope::class)
interface SubscriberSelectionControllerGraph {

    val subscriberSelectionViewModelFactory: SubscriberSelectionViewModelFactory
}
