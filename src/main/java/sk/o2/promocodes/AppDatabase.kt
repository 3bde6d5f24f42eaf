/*
 * Declares a SQLDelight transacter that exposes query objects for promo codes and for their sync
 * timestamps.
 */
package sk.o2.promocodes

import app.cash.sqldelight.Transacter

import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries

public interface AppDatabase : Transacter {
  public val promoCodeSyncTimestampQueries: PromoCodeSyncTimestampQueries

  public val promoCodeQueries: PromoCodeQueries

  public companion object {
  }
}
