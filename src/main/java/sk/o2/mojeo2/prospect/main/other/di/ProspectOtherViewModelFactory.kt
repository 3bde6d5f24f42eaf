/*
 * Carries what ProspectOtherController needs to build ProspectOtherViewModel; Metro injects it
 * through the constructor, and the controller passes four properties straight through and uses the
 * chat launcher factory to build a launcher.
 */
package sk.o2.mojeo2.prospect.main.other.di

import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.chat.UnauthorizedChatLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.url.UrlDao

@Inject
class ProspectOtherViewModelFactory(
  val environmentConfig: EnvironmentConfig,
  val dispatcherProvider: DispatcherProviderImpl,
  val urlDao: UrlDao,
  val trackedOrderDao: TrackedOrderDaoImpl,
  val unauthorizedChatLauncherFactory: UnauthorizedChatLauncherFactoryImpl,
)
