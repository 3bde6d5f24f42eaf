/*
 * Groups the dispatcher provider, the subscriber and service repositories and analytics, which
 * Metro injects, so a limits confirmation view model can be built from one object; it holds no
 * logic of its own.
 */
package sk.o2.mojeo2.draratec.management.confirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.services.ServiceRepository

@Inject
class DraraTecManageLimitsConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val serviceRepository: ServiceRepository,
    val analytics: Analytics,
)
