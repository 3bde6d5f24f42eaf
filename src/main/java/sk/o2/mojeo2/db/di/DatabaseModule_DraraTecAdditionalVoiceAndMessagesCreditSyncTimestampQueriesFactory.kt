package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries> {
  /**
   * Fetches draraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().additionalVoiceAndMessagesCreditSyncTimestampQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
