package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.consent.db.ConsentQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ConsentQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ConsentQueries> {
  /**
   * Fetches consentQueries from AppDatabase per call, as DatabaseModule.consentQueries does.
   */
  override fun get(): ConsentQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().consentQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
