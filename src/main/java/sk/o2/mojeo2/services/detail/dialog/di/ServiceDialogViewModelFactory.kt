/*
 * Metro injects a dispatcher provider and the subscriber, service details and service repositories
 * into the factory. It keeps them as public read-only properties, so code holding the factory can
 * read all four.
 */
package sk.o2.mojeo2.services.detail.dialog.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceRepository

@Inject
class ServiceDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val serviceRepository: ServiceRepository,
)
