package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_FinDocsSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<EvdeRaSyncTimestampQueries> {
  /**
   * Fetches finDocsSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): EvdeRaSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().evdeRaSyncTimestampQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
