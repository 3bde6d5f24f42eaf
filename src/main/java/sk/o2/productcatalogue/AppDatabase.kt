/*
 * Exposes the sync-timestamp queries through a Transacter, so callers can group them in
 * transactions.
 */
package sk.o2.productcatalogue

import app.cash.sqldelight.Transacter
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries

internal interface AppDatabase : Transacter {
  fun productCatalogueSyncTimestampQueries(): ProductCatalogueSyncTimestampQueries

  companion object
}
