/*
 * Holds the dependencies used to build the retention view model.
 */
package sk.o2.mojeo2.tariffchange.ui.retention.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceRepository

/**
 * Metro fills this constructor, and each dependency is kept as a public val so that view-model
 * construction code can read the pieces it needs; the class has no build method of its own.
 * DispatcherProviderImpl is injected as the concrete type, so the graph must be able to provide
 * that type.
 */
@Inject
class TariffChangeRetentionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val tariffChangeRepository: TariffChangeRepository,
    val serviceRepository: ServiceRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val subscriptionRepository: SubscriptionRepository,
    val bundlingRepository: BundlingRepository,
    val multiSimRepository: MultiSimRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
)
