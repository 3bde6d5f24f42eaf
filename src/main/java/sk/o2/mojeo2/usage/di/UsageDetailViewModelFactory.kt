/*
 * Holds the injected dependencies of the usage detail screen and builds its view model on demand
 * from a caller-supplied state and navigator.
 */
package sk.o2.mojeo2.usage.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.usage.ServiceUsageResetter
import sk.o2.mojeo2.usage.UsageDetailNavigator
import sk.o2.mojeo2.usage.UsageDetailViewModel
import sk.o2.mojeo2.usage.UsageRepository
import sk.o2.permissions.PermissionResolver
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceRepository

@Inject
class UsageDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val serviceRepository: ServiceRepository,
    val subscriberRepository: SubscriberRepository,
    val usageRepository: UsageRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val multiSimRepository: MultiSimRepository,
    val serviceUsageResetter: ServiceUsageResetter,
    val globalProcessingRepository: GlobalProcessingRepository,
    val analytics: Analytics,
    val permissionResolver: PermissionResolver,
) {
    /**
     * Only state and navigator change per call; the other ten arguments are the same injected
     * fields every time. They are passed by position in an order that differs from the field
     * order, so they must keep matching the UsageDetailViewModel constructor parameter list.
     */
    fun create(state: UsageDetailViewModel.State, navigator: UsageDetailNavigator) = UsageDetailViewModel(
        state, dispatcherProvider, usageRepository, subscriberRepository, serviceRepository, globalProcessingRepository,
        navigator, serviceDetailsRepository, multiSimRepository, serviceUsageResetter, analytics, permissionResolver,
    )
}
