/*
 * Collects the repositories, tariff changer, analytics and dispatcher provider that a tariff
 * change view model needs, so a controller can get them all from one object. It builds nothing
 * itself and only exposes each injected dependency as a public property.
 */
package sk.o2.mojeo2.tariffchange.ui.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mojeo2.tariffchange.TariffChanger
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.services.ServiceRepository

@Inject
class TariffChangeViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val tariffChangeRepository: TariffChangeRepository,
    val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    val serviceRepository: ServiceRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val tariffChanger: TariffChanger,
    val analytics: Analytics,
)
