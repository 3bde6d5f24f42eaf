package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ServiceUiCategoryQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ServiceUiCategoryQueries> {
  /**
   * Fetches serviceUiCategoryQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): ServiceUiCategoryQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().serviceUiCategoryQueries(),
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
