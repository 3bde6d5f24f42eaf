package sk.o2.mojeo2.subscription.ui.dialogs.stb.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.UrlAuthorizer
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscription.SubscriptionRepository

/**
 * Only carries dependencies as public fields; it has no create method.
 */
@Inject
class StbNeededViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriptionRepository: SubscriptionRepository,
    val urlAuthorizer: UrlAuthorizer,
)
