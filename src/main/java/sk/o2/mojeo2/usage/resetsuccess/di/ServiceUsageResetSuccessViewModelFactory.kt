/*
 * Holds the injected dependencies for the reset-success view model; the service ID and dialog
 * controller are supplied separately.
 */
package sk.o2.mojeo2.usage.resetsuccess.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.services.ServiceRepository

@Inject
class ServiceUsageResetSuccessViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val subscriberRepository: SubscriberRepository,
  val serviceRepository: ServiceRepository,
)
