/*
 * Declares the promotion database as a Transacter with three query groups: scratch card refresh
 * days, item sync timestamps and items. Work across these groups can run in one transaction.
 */
package sk.o2.mojeo2.promotion

import app.cash.sqldelight.Transacter

import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries

public interface AppDatabase : Transacter {
  public val promotionScratchCardRefreshDayQueries: PromotionScratchCardRefreshDayQueries

  public val promotionItemSyncTimestampQueries: PromotionItemSyncTimestampQueries

  public val promotionItemQueries: PromotionItemQueries

  public companion object
}
