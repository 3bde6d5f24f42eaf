package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ServiceDetailsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ServiceDetailsQueries> {
  public override fun `get`(): ServiceDetailsQueries {
    // Throws NullPointerException with this message if the database gives null, so consumers never
    // receive a null ServiceDetailsQueries.
    return Preconditions.checkNotNull(appDatabaseProvider.get().serviceDetailsQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}
