/*
 * Builds IntroOtherViewModelFactory from four providers: a concrete dispatcher provider, a UrlDao,
 * a concrete TrackedOrderDaoImpl and a concrete UnauthorizedChatLauncherFactoryImpl. get() takes
 * one value from each, in that order, and passes them to newInstance, which calls the constructor.
 * create() wraps the providers in a new factory without resolving any of them.
 */
package sk.o2.mojeo2.intro.other.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.chat.UnauthorizedChatLauncherFactoryImpl

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Each get() builds a new
 * IntroOtherViewModelFactory.
 */
class IntroOtherViewModelFactory_Factory(
  private val dispatcherProviderProvider: Provider<DispatcherProviderImpl>,
  private val urlDaoProvider: Provider<UrlDao>,
  private val trackedOrderDaoProvider: Provider<TrackedOrderDaoImpl>,
  private val unauthorizedChatLauncherFactoryProvider: Provider<UnauthorizedChatLauncherFactoryImpl>,
) : Factory<IntroOtherViewModelFactory> {
  /**
   * Whether two built factories share a dependency depends on how each provider scopes its value,
   * not on this class.
   */
  override fun `get`(): IntroOtherViewModelFactory = newInstance(dispatcherProviderProvider.get(), urlDaoProvider.get(), trackedOrderDaoProvider.get(), unauthorizedChatLauncherFactoryProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProviderProvider: Provider<DispatcherProviderImpl>, urlDaoProvider: Provider<UrlDao>, trackedOrderDaoProvider: Provider<TrackedOrderDaoImpl>, unauthorizedChatLauncherFactoryProvider: Provider<UnauthorizedChatLauncherFactoryImpl>): IntroOtherViewModelFactory_Factory =
        IntroOtherViewModelFactory_Factory(dispatcherProviderProvider, urlDaoProvider, trackedOrderDaoProvider, unauthorizedChatLauncherFactoryProvider)

    // Argument order must match the constructor: dispatcher, url DAO, tracked-order DAO, then chat
    // launcher factory.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, urlDao: UrlDao, trackedOrderDao: TrackedOrderDaoImpl, unauthorizedChatLauncherFactory: UnauthorizedChatLauncherFactoryImpl): IntroOtherViewModelFactory = IntroOtherViewModelFactory(dispatcherProvider, urlDao, trackedOrderDao, unauthorizedChatLauncherFactory)
  }
}
