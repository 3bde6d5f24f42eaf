package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_DraraTecSetupProcessingStateQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DraraTecSetupProcessingStateQueries> {
  /**
   * Fetches draraTecSetupProcessingStateQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): DraraTecSetupProcessingStateQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().setupProcessingStateQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
