/*
 * Bundles the injected dependencies that IntroOtherController reads when it builds
 * IntroOtherViewModel: a dispatcher provider, a URL store, a tracked-order store and an
 * unauthorized chat launcher factory.
 */
package sk.o2.mojeo2.intro.other.di

import dev.zacsweers.metro.Inject
import sk.o2.chat.UnauthorizedChatLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.url.UrlDao

@Inject
class IntroOtherViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val urlDao: UrlDao,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val unauthorizedChatLauncherFactory: UnauthorizedChatLauncherFactoryImpl,
)
