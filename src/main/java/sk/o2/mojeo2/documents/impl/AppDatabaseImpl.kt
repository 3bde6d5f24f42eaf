/*
 * Ties a SQL driver to the two query holders and defines the document store's schema at version 7.
 * create builds both tables in their newest shape for a fresh database. migrate upgrades an older
 * one by checking oldVersion and newVersion against each change's threshold, then runs
 * AfterVersion callbacks in version order.
 */
package sk.o2.mojeo2.documents.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.documents.AppDatabase
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    override val documentSyncTimestampQueries: DocumentSyncTimestampQueries,
    override val documentQueries: DocumentQueries,
) : AppDatabase,
    TransacterImpl(driver) {
    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
          get() = 7

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
          // Rows are keyed by id and subscriberId together, so the same document id can appear
          // once for each subscriber.
          driver.execute(null, """CREATE TABLE document (
              |    id TEXT NOT NULL,
              |    category TEXT NOT NULL,
              |    name TEXT NOT NULL,
              |    timestamp INTEGER NOT NULL,
              |    orderId TEXT,
              |    repairId TEXT,
              |    msisdn TEXT,
              |    seen INTEGER NOT NULL DEFAULT 0,
              |    subscriberId TEXT NOT NULL,
              |    attachment TEXT,
              |    createdTime INTEGER NOT NULL DEFAULT 0,
              |    isDownloaded INTEGER NOT NULL DEFAULT 0,
              |    PRIMARY KEY (id, subscriberId)
              |)""".trimMargin(), 0)
          // Holds one row per subscriber, and its syncTimestamp may be null.
          driver.execute(null, """CREATE TABLE documentSyncTimestamp (
              |    syncTimestamp INTEGER,
              |    subscriberId TEXT PRIMARY KEY
              |)""".trimMargin(), 0)
          return QueryResult.Unit
        }

        override fun migrate(
          driver: SqlDriver,
          oldVersion: Long,
          newVersion: Long,
          vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
          // From version 1 to 7 both ALTER statements run. From 2 to 7 only the isDownloaded one
          // runs, and from 7 to 7 neither does.
          if (oldVersion <= 1 && newVersion > 1) {
            driver.execute(null, "ALTER TABLE Document ADD createdTime INTEGER NOT NULL DEFAULT 0", 0)
          }
          // Existing rows take the default 0 for the new NOT NULL column.
          if (oldVersion <= 6 && newVersion > 6) {
            driver.execute(null, "ALTER TABLE Document ADD isDownloaded INTEGER NOT NULL DEFAULT 0", 0)
          }
          // A callback runs when its afterVersion lies in [oldVersion, newVersion): for 1 to 7,
          // afterVersion 3 runs and 7 does not.
          callbacks.filter { it.afterVersion in oldVersion until newVersion }
              .sortedBy { it.afterVersion }
              .forEach { it.block(driver) }
          return QueryResult.Unit
        }
    }
}
