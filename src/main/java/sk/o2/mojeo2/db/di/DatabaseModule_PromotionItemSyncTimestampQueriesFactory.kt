package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_PromotionItemSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<PromotionItemSyncTimestampQueries> {
  /**
   * Fetches promotionItemSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): PromotionItemSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().promotionItemSyncTimestampQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}
