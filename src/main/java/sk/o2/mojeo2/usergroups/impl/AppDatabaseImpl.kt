/*
 * SQLDelight database for user-group sync data. It wraps a SqlDriver in a transacter and exposes
 * one query object for the userGroupSyncTimestamp table, built with the column adapter passed in.
 * Schema creates that table at version 1.
 */
package sk.o2.mojeo2.usergroups.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.usergroups.AppDatabase
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestamp
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestampQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    userGroupSyncTimestampAdapter: UserGroupSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * The queries get the same driver as the transacter, so their statements run inside
     * transactions opened through this database.
     */
    override val userGroupSyncTimestampQueries: UserGroupSyncTimestampQueries =
        UserGroupSyncTimestampQueries(driver, userGroupSyncTimestampAdapter)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // At version 1 the table is only created and migrate does nothing, so a database at any
        // older version is left as it is.
        override val version: Long
            get() = 1

        // One row per subscriber; setPendingSync relies on subscriberId being unique.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // isPendingSync is the only nullable column. The trailing 0 means the statement binds
            // no parameters.
            driver.execute(null, """
                |CREATE TABLE userGroupSyncTimestamp (
                |    syncTimestamp INTEGER NOT NULL,
                |    isPendingSync INTEGER,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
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
