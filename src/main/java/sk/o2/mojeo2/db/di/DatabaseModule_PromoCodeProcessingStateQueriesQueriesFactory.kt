package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_PromoCodeProcessingStateQueriesQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<PromoCodeProcessingStateQueries> {
  /**
   * Fetches promoCodeProcessingStateQueriesQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): PromoCodeProcessingStateQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().promoCodeProcessingStateQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
