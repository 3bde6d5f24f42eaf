package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.services.db.ServiceQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ServiceQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ServiceQueries> {
  public override fun `get`(): ServiceQueries {
    // Throws NullPointerException with this message if the database gives null, so consumers never
    // receive a null ServiceQueries.
    return Preconditions.checkNotNull(appDatabaseProvider.get().serviceQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}
