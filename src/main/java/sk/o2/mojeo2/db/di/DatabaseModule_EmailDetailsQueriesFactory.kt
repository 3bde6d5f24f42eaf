package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_EmailDetailsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<EmailDetailsQueries> {
  /**
   * Fetches emailDetailsQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): EmailDetailsQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().emailDetailsQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
