/*
 * Builds the database object: one shared ServiceUiCategoryQueries on the given driver and adapter,
 * plus a schema that creates the single serviceUiCategory table. Create must run on an empty
 * database before the queries are used. At version 1, migrate runs no statements.
 */
package sk.o2.mojeo2.services.uicategory.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.services.uicategory.AppDatabase
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategory
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  serviceUiCategoryAdapter: ServiceUiCategory.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * This is created once, so every caller of serviceUiCategoryQueries() shares this instance and
   * its listeners.
   */
  private val serviceUiCategoryQueries: ServiceUiCategoryQueries = ServiceUiCategoryQueries(
    driver = driver,
    serviceUiCategoryAdapter = serviceUiCategoryAdapter
  )

  override fun serviceUiCategoryQueries(): ServiceUiCategoryQueries = serviceUiCategoryQueries

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    /**
     * id is the primary key, which lets INSERT OR REPLACE overwrite a category that has the same
     * id.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE serviceUiCategory (
          |  id TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  description TEXT,
          |  listPriority INTEGER NOT NULL,
          |  parentIds TEXT NOT NULL,
          |  PRIMARY KEY(id)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
