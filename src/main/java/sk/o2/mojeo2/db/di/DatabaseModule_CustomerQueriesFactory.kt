package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.customer.db.CustomerQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_CustomerQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<CustomerQueries> {
  /**
   * Fetches customerQueries from AppDatabase per call, as DatabaseModule.customerQueries does.
   */
  override fun get(): CustomerQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().customerQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
