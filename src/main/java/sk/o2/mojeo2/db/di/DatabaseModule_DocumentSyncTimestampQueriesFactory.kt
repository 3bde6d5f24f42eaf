package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_DocumentSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DocumentSyncTimestampQueries> {
  /**
   * Fetches documentSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): DocumentSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().documentSyncTimestampQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
