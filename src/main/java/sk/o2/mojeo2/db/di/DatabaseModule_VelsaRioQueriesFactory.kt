package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_VelsaRioQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<VelsaRioQueries> {
  /**
   * Fetches velsaRioQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): VelsaRioQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().velsaRioQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
