/*
 * Supplies BundlingDao to Dagger, combining the general bundling queries from the database module
 * with a DispatcherProvider.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.db.di.DatabaseModule_BundlingQueriesFactory

internal class BundlingDao_Factory(
  queries: DatabaseModule_BundlingQueriesFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingDao> {
  /**
   * Stored as Provider<BundlingQueries> rather than the module factory type, so get depends only
   * on the Provider contract.
   */
  @JvmField
  public val queries: Provider<BundlingQueries> = queries

  /**
   * Builds a new BundlingDao per call, resolving queries before the dispatcher.
   */
  public override fun `get`(): BundlingDao = BundlingDao(queries.`get`(), dispatcherProvider.`get`())

  public companion object
}
