/*
 * Builds the LanguageResolver binding as a LanguageResolverImpl on each get call. It combines the
 * dispatcher, a freshly constructed LocaleProviderImpl and a KeyValueStoreImpl obtained from
 * KeyValueStoreImpl_Factory.
 */
package sk.o2.language.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.language.LanguageResolver
import sk.o2.language.LanguageResolverImpl
import sk.o2.language.LocaleProviderImpl

internal class LanguageModule_LanguageResolverFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val keyValueStoreFactory: KeyValueStoreImpl_Factory,
) : Factory<LanguageResolver> {
  /**
   * The concrete KeyValueStoreImpl_Factory is called directly, and its get always constructs a new
   * store, so every resolver gets its own KeyValueStoreImpl instead of a shared one.
   */
  public override fun `get`(): LanguageResolver = LanguageResolverImpl(dispatcherProvider.get(),
      LocaleProviderImpl(), keyValueStoreFactory.get())

  public companion object
}
