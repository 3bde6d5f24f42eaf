/*
 * Contributes an accessor for the event details view model factory to the subscriber-scoped
 * component, letting holders of that component read it.
 */
package sk.o2.mojeo2.ratedevents.detail.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface EventDetailsControllerComponent {
    val eventDetailsViewModelFactory: EventDetailsViewModelFactory
}
