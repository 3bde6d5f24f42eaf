package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_DeviceBudgetQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DeviceBudgetQueries> {
  /**
   * Fetches deviceBudgetQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): DeviceBudgetQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().deviceBudgetQueries(),
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
