package sk.o2.mojeo2.subscription.ui.dialogs.deactivation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.url.UrlDao

/**
 * Holds the dependencies a deactivation confirmation view model needs, so the dialog takes one
 * object instead of each dependency.
 */
@Inject
class DeactivationConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriptionManager: SubscriptionManager,
    val subscriptionRepository: SubscriptionRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val urlDao: UrlDao,
)
