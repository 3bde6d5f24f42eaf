package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ProspectQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ProspectQueries> {
  /**
   * Fetches prospectQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): ProspectQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().prospectQueries(),
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
