package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_TariffDetailsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<TariffDetailsQueries> {
  /**
   * Fetches tariffDetailsQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): TariffDetailsQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().tariffDetailsQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
