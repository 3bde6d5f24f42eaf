/*
 * Adds an accessor for ServiceDetailViewModelFactory to the subscriber-scoped graph, so holders of
 * that graph can get the factory.
 */
package sk.o2.mojeo2.services.detail.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServiceDetailControllerGraph {

  val serviceDetailViewModelFactory: ServiceDetailViewModelFactory
}
