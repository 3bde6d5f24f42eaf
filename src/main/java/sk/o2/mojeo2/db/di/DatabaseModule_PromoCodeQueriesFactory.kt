package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.promocodes.db.PromoCodeQueries

internal class DatabaseModule_PromoCodeQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<PromoCodeQueries> {
  /**
   * Fetches promoCodeQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): PromoCodeQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().promoCodeQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
