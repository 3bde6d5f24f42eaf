package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_DocumentQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DocumentQueries> {
  /**
   * Fetches documentQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): DocumentQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().documentQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
