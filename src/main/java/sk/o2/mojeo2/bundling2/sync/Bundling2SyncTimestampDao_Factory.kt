/*
 * Dagger factory that creates a Bundling2SyncTimestampDao from providers for the dispatcher and
 * the timestamp queries.
 */
package sk.o2.mojeo2.bundling2.sync

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2SyncTimestampQueries

/**
 * Factory for [Bundling2SyncTimestampDao].
 */
internal class Bundling2SyncTimestampDao_Factory(
  protected val dispatcherProvider: Provider<DispatcherProvider>,
  protected val queries: Provider<Bundling2SyncTimestampQueries>,
) : Factory<Bundling2SyncTimestampDao> {
  /**
   * Every call returns a new DAO built from fresh get() calls on both providers, in constructor
   * order.
   */
  public override fun `get`(): Bundling2SyncTimestampDao = Bundling2SyncTimestampDao(
    dispatcherProvider.`get`(),
    queries.`get`(),
  )

  public companion object
}
