/*
 * Makes the bundlingCashbackTransactionQueries of AppDatabase available for injection as
 * BundlingCashbackTransactionQueries.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BundlingCashbackTransactionQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BundlingCashbackTransactionQueries> {
  /**
   * The query object comes straight from the database returned by appDatabaseProvider on this
   * call; if it is null, checkNotNull raises the exception with the message below.
   */
  public override fun `get`(): BundlingCashbackTransactionQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().bundlingCashbackTransactionQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}
