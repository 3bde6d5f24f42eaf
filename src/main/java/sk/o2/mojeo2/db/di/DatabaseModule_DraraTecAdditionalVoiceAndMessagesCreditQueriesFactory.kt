package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_DraraTecAdditionalVoiceAndMessagesCreditQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<DraraTecAdditionalVoiceAndMessagesCreditQueries> {
  /**
   * Fetches draraTecAdditionalVoiceAndMessagesCreditQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): DraraTecAdditionalVoiceAndMessagesCreditQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().additionalVoiceAndMessagesCreditQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
