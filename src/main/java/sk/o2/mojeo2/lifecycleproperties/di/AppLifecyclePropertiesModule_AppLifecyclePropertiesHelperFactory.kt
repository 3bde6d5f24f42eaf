/*
 * Builds an AppLifecyclePropertiesHelper on each get() call: it reads a DispatcherProvider and a
 * KeyValueStore from its two providers, wraps the store in a new AppLifecyclePropertiesDao and
 * passes both to AppLifecyclePropertiesHelperImpl. Nothing is cached here, so every call yields a
 * fresh helper and a fresh DAO.
 */
package sk.o2.mojeo2.lifecycleproperties.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.mojeo2.lifecycleproperties.AppLifecyclePropertiesDao
import sk.o2.mojeo2.lifecycleproperties.AppLifecyclePropertiesHelper
import sk.o2.mojeo2.lifecycleproperties.AppLifecyclePropertiesHelperImpl

internal class AppLifecyclePropertiesModule_AppLifecyclePropertiesHelperFactory(
  dispatcherProvider: Provider<*>,
  keyValueStoreFactory: KeyValueStoreImpl_Factory
) : Factory<AppLifecyclePropertiesHelper> {

  /**
   * The constructor accepts a star-projected Provider, so this unchecked cast only fixes the
   * static type; a provider of another type fails when get() hands its value to the helper.
   */
  private val dispatcherProvider: Provider<DispatcherProvider> =
      dispatcherProvider as Provider<DispatcherProvider>

  /**
   * Held as Provider<*>, so get() must cast its result to KeyValueStore; any other type throws
   * ClassCastException there.
   */
  private val keyValueStoreFactory: Provider<*> = keyValueStoreFactory

  override fun `get`(): AppLifecyclePropertiesHelper = AppLifecyclePropertiesHelperImpl(
      dispatcherProvider.get(),
      AppLifecyclePropertiesDao(keyValueStoreFactory.get() as KeyValueStore)
  )

  public companion object
}
