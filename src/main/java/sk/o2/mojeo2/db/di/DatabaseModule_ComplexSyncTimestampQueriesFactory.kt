package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.complex.ComplexSyncTimestampQueries

internal class DatabaseModule_ComplexSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ComplexSyncTimestampQueries> {
  /**
   * Fetches complexSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): ComplexSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().complexSyncTimestampQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
