/*
 * Injected holder for the dispatcher provider, the subscriber and service repositories and
 * analytics. It exposes each as a public property, so the confirmation dialog can read them from
 * the graph when it builds its view model.
 */
package sk.o2.mojeo2.usage.resetconfirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.services.ServiceRepository

@Inject
class ServiceUsageResetConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val serviceRepository: ServiceRepository,
    val analytics: Analytics,
)
