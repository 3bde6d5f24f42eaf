package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ServicesAssetUpdateTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ServicesAssetUpdateTimestampQueries> {
  public override fun `get`(): ServicesAssetUpdateTimestampQueries {
    // Throws NullPointerException with this message if the database gives null, so consumers never
    // receive a null ServicesAssetUpdateTimestampQueries.
    return Preconditions.checkNotNull(appDatabaseProvider.get().servicesAssetUpdateTimestampQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}
