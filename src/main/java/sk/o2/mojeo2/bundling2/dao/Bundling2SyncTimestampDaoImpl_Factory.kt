/*
 * Dagger factory that builds a new Bundling2SyncTimestampDaoImpl on every get call from its
 * queries and dispatcher providers.
 */
package sk.o2.mojeo2.bundling2.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2SyncTimestampQueries

internal class Bundling2SyncTimestampDaoImpl_Factory(
  private val queriesFactory: Provider<Bundling2SyncTimestampQueries>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Bundling2SyncTimestampDaoImpl> {
  /**
   * Neither provider is resolved until get is called.
   */
  override fun `get`(): Bundling2SyncTimestampDaoImpl =
      Bundling2SyncTimestampDaoImpl(queriesFactory.`get`(), dispatcherProvider.`get`())

  public companion object
}
