/*
 * Builds a PromotionScratchCardRefreshDayDao from PromotionScratchCardRefreshDayQueries and a
 * DispatcherProvider, reading both providers on every get(). PromotionItemRepositoryImpl_Factory
 * and PromotionRefreshDayComplexProcessor_Factory both take this factory type, so each of their
 * get() calls receives its own DAO object.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries

@Suppress("cast")
public class PromotionScratchCardRefreshDayDao_Factory(
  @JvmField
  public val queriesProvider: Provider<PromotionScratchCardRefreshDayQueries>,
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<PromotionScratchCardRefreshDayDao> {
  public override fun `get`(): PromotionScratchCardRefreshDayDao =
      PromotionScratchCardRefreshDayDao(queriesProvider.get(), dispatcherProvider.get())

  public companion object
}
