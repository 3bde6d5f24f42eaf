package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_PromotionItemQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<PromotionItemQueries> {
  /**
   * Fetches promotionItemQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): PromotionItemQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().promotionItemQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
