package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_FinDocsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<EvdeRaQueries> {
  /**
   * Fetches finDocsQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): EvdeRaQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().evdeRaQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
