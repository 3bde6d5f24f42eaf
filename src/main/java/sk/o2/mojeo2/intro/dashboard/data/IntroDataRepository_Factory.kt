/*
 * Supplies an IntroDataRepository built from an API client, a key-value store and a DAO
 * transacter. Each get() call requests these from their factories.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dagger.internal.Factory
import kotlin.time.Clock
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory

internal class IntroDataRepository_Factory(
  private val introDataApiClientProvider: IntroDataApiClient_Factory,
  private val introDataKeyValueStoreProvider: KeyValueStoreImpl_Factory,
  private val daoTransacterProvider: DatabaseModule_DaoTransacterFactory,
) : Factory<IntroDataRepository> {
  /**
   * Clock.System is passed in directly instead of being injected, so a repository made here always
   * reads wall-clock time.
   */
  override fun get(): IntroDataRepository = IntroDataRepository(introDataApiClientProvider.get(),
      introDataKeyValueStoreProvider.get(), Clock.System, daoTransacterProvider.get())

  public companion object
}
