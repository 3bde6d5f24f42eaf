/*
 * Dagger factory that creates a fresh ManagedObjectsRepositoryImpl on every get(), resolving the
 * ConfigDao and then the ManagedObjectsApiClient from their providers in constructor order.
 */
package sk.o2.managedobjects

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.config.ConfigDao

public class ManagedObjectsRepositoryImpl_Factory(
  private val configDaoProvider: Provider<ConfigDao>,
  private val apiClientProvider: Provider<ManagedObjectsApiClient>,
) : Factory<ManagedObjectsRepositoryImpl> {
  override
      fun `get`(): ManagedObjectsRepositoryImpl = ManagedObjectsRepositoryImpl(configDaoProvider.`get`(),
      apiClientProvider.`get`())

  public companion object
}
