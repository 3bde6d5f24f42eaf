/*
 * Database entry point exposing the service UI category queries, with transaction support through
 * Transacter.
 */
package sk.o2.mojeo2.services.uicategory

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries

public interface AppDatabase : Transacter {
  public fun serviceUiCategoryQueries(): ServiceUiCategoryQueries

  public companion object
}
