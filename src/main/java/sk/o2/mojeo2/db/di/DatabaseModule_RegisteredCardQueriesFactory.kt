package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.registeredcard.db.RegisteredCardQueries

internal class DatabaseModule_RegisteredCardQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<RegisteredCardQueries> {
  /**
   * Fetches registeredCardQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): RegisteredCardQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().registeredCardQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
