package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_DeviceBudgetSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DeviceBudgetSyncTimestampQueries> {
  /**
   * Fetches deviceBudgetSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): DeviceBudgetSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().deviceBudgetSyncTimestampQueries(),
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
