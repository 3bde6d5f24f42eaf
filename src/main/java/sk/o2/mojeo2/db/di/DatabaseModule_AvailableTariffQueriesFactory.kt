/*
 * Exposes the availableTariffQueries of AppDatabase as an injectable AvailableTariffQueries.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries

internal class DatabaseModule_AvailableTariffQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<AvailableTariffQueries> {
  /**
   * No caching happens here: each call asks appDatabaseProvider again, and a null result stops
   * with a NullPointerException that carries the message below.
   */
  public override fun `get`(): AvailableTariffQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().availableTariffQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}
