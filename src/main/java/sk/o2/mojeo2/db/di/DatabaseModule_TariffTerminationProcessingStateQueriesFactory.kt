/*
 * Dagger factory that supplies the TariffTerminationProcessingStateQueries held by AppDatabase. It
 * looks up the database through its provider each time get() runs.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries

internal class DatabaseModule_TariffTerminationProcessingStateQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<TariffTerminationProcessingStateQueries> {
  /**
   * If the database property yields null, checkNotNull throws NullPointerException with the
   * message below, so callers never receive null.
   */
  override fun get(): TariffTerminationProcessingStateQueries =
      Preconditions.checkNotNull(
        appDatabaseProvider.get().tariffTerminationProcessingStateQueries,
        "Cannot return null from a non-@Nullable @Provides method",
      )

  public companion object
}
