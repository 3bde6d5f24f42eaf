/*
 * Gathers the dispatcher provider, the subscription manager, the subscription and
 * subscription-details repositories and the global-processing repository. Metro builds it through
 * its @Inject constructor. Each dependency is a public property, and the class has no creation
 * method of its own.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionRepository

@Inject
class SetPriceLevelConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriptionManager: SubscriptionManager,
    val subscriptionRepository: SubscriptionRepository,
    val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
)
