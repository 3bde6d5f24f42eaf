/*
 * Creates InitialPopupResolver for Dagger from six dependencies: a dispatcher provider, a stories
 * checker, a network benchmarker, a consent sender, the customer DAO and the app lifecycle
 * properties helper, passed positionally in that order.
 */
package sk.o2.mojeo2.dashboard.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.consent.ConsentSender
import sk.o2.customer.CustomerDao
import sk.o2.customer.CustomerDaoImpl_Factory
import sk.o2.mojeo2.dashboard.InitialPopupResolver
import sk.o2.mojeo2.lifecycleproperties.AppLifecyclePropertiesHelper
import sk.o2.networkbenchmarker.NetworkBenchmarker
import sk.o2.stories.StoriesChecker

internal class InitialPopupResolverModule_InitialPopupResolverFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val storiesCheckerProvider: Provider<StoriesChecker>,
  private val networkBenchmarkerProvider: Provider<NetworkBenchmarker>,
  private val consentSenderProvider: Provider<ConsentSender>,
  private val customerDaoProvider: CustomerDaoImpl_Factory,
  private val appLifecyclePropertiesHelperProvider: Provider<AppLifecyclePropertiesHelper>,
) : Factory<InitialPopupResolver> {
  /**
   * Each call constructs a new resolver with nothing cached; the DAO result is cast to CustomerDao
   * to match the constructor's parameter type.
   */
  override fun get(): InitialPopupResolver = InitialPopupResolver(dispatcherProvider.get(),
      storiesCheckerProvider.get(), networkBenchmarkerProvider.get(), consentSenderProvider.get(),
      customerDaoProvider.get() as CustomerDao, appLifecyclePropertiesHelperProvider.get())

  public companion object
}
