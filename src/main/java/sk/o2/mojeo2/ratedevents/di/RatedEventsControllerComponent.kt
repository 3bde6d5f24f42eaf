/*
 * Adds an accessor for the rated events view model factory to the subscriber-scoped component
 * through Anvil's contribution merging.
 */
package sk.o2.mojeo2.ratedevents.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface RatedEventsControllerComponent {
    val ratedEventsViewModelFactory: RatedEventsViewModelFactory
}
