package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries

internal class DatabaseModule_PromoCodeSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<PromoCodeSyncTimestampQueries> {
  /**
   * Fetches promoCodeSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): PromoCodeSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().promoCodeSyncTimestampQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
