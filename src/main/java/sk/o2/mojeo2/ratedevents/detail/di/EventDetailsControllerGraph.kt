/*
 * Exposes the event details view model factory through the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.ratedevents.detail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EventDetailsControllerGraph {
    val eventDetailsViewModelFactory: EventDetailsViewModelFactory
}
