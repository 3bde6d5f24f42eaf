package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.servicedetails.db.ServiceOptionsQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ServiceOptionsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ServiceOptionsQueries> {
  public override fun `get`(): ServiceOptionsQueries {
    // Throws NullPointerException with this message if the database gives null, so consumers never
    // receive a null ServiceOptionsQueries.
    return Preconditions.checkNotNull(appDatabaseProvider.get().serviceOptionsQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}
