/*
 * Dagger factory for Bundling2TierDetailsDao. Each get call pulls the queries and the dispatcher
 * provider from its two providers and hands them to newInstance, so every call builds a new DAO.
 * The static create and newInstance let Java callers build the factory or the DAO directly.
 */
package sk.o2.mojeo2.bundling2.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2TierDetailsQueries

class Bundling2TierDetailsDao_Factory(
  private val queriesProvider: Provider<Bundling2TierDetailsQueries>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Bundling2TierDetailsDao> {
  override fun `get`(): Bundling2TierDetailsDao = newInstance(queriesProvider.`get`(),
      dispatcherProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(queriesProvider: Provider<Bundling2TierDetailsQueries>,
        dispatcherProvider: Provider<DispatcherProvider>): Bundling2TierDetailsDao_Factory =
        Bundling2TierDetailsDao_Factory(queriesProvider, dispatcherProvider)

    @JvmStatic
    public fun newInstance(queries: Bundling2TierDetailsQueries,
        dispatcherProvider: DispatcherProvider): Bundling2TierDetailsDao =
        Bundling2TierDetailsDao(queries, dispatcherProvider)
  }
}
