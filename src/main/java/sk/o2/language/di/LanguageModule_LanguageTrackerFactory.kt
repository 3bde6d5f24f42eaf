/*
 * Builds a LanguageChangeTracker on each get call from the dispatcher, resolver and analytics
 * providers. The LocaleProvider is not injected. A new LocaleProviderImpl is constructed directly
 * and passed second, matching the tracker's constructor order.
 */
package sk.o2.language.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.language.LanguageResolver
import sk.o2.language.LocaleProviderImpl

public class LanguageModule_LanguageTrackerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val languageResolverProvider: Provider<LanguageResolver>,
  private val analyticsProvider: Provider<Analytics>,
) : Factory<LanguageChangeTracker> {
  public override fun `get`(): LanguageChangeTracker = LanguageChangeTracker(
      dispatcherProvider.get(), LocaleProviderImpl(), languageResolverProvider.get(),
      analyticsProvider.get())

  public companion object
}
