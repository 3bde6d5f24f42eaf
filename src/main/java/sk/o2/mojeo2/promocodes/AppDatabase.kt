/*
 * Declares a transaction-capable SQLDelight database that exposes the promo-code processing-state
 * queries.
 */
package sk.o2.mojeo2.promocodes

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries

public interface AppDatabase : Transacter {
  public val promoCodeProcessingStateQueries: PromoCodeProcessingStateQueries

  public companion object
}
