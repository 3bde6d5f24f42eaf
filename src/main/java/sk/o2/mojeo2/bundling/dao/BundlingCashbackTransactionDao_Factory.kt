/*
 * Supplies BundlingCashbackTransactionDao to Dagger, combining cashback-transaction queries from
 * the database module with a DispatcherProvider.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.db.di.DatabaseModule_BundlingCashbackTransactionQueriesFactory

internal class BundlingCashbackTransactionDao_Factory(
  queries: DatabaseModule_BundlingCashbackTransactionQueriesFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingCashbackTransactionDao> {
  /**
   * The concrete module factory is kept as Provider<BundlingCashbackTransactionQueries>, so get
   * relies only on the Provider contract and not on the module factory's own type.
   */
  @JvmField
  public val queries: Provider<BundlingCashbackTransactionQueries> = queries

  /**
   * Queries and dispatcher are fetched on every call and passed in that constructor order, so
   * every call yields a distinct DAO object.
   */
  public override fun `get`(): BundlingCashbackTransactionDao =
      BundlingCashbackTransactionDao(queries.`get`(), dispatcherProvider.`get`())

  public companion object
}
