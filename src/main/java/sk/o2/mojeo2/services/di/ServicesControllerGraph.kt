/*
 * Adds to the subscriber-scoped graph an accessor for the services screen's view model factory.
 */
package sk.o2.mojeo2.services.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServicesControllerGraph {
    val servicesViewModelFactory: ServicesViewModelFactory
}
