/*
 * Dagger factory that creates a Bundling2Dao from its query and dispatcher providers.
 */
package sk.o2.mojeo2.bundling2.sync

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.dao.Bundling2Dao
import sk.o2.mojeo2.bundling2.db.Bundling2Queries

/**
 * Factory for [Bundling2Dao].
 */
internal class Bundling2Dao_Factory(
  protected val queries: Provider<Bundling2Queries>,
  protected val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Bundling2Dao> {
  /**
   * Each call builds a new instance, asking each provider for its dependency in constructor order.
   */
  public override fun `get`(): Bundling2Dao = Bundling2Dao(
    queries.`get`(),
    dispatcherProvider.`get`(),
  )

  public companion object
}
