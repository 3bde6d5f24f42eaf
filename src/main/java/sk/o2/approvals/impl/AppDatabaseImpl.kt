/*
 * Creates the SQLDelight database that exposes the approval queries, with a version 1 schema for
 * the single approval table.
 */
package sk.o2.approvals.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.approvals.AppDatabase
import sk.o2.approvals.db.Approval
import sk.o2.approvals.db.ApprovalQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    approvalAdapter: Approval.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * The queries use the same driver as the transacter and decode columns through the given
     * adapter.
     */
    override val approvalQueries: ApprovalQueries = ApprovalQueries(driver, approvalAdapter)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Holds one row per approval and subscriber, because the composite primary key lets
            // the same approval id exist for several subscribers.
            driver.execute(null, """
                |CREATE TABLE approval (
                |  id TEXT NOT NULL,
                |  checkBoxName TEXT,
                |  channels TEXT,
                |  approved INTEGER NOT NULL,
                |  groupId TEXT,
                |  subscriberId TEXT NOT NULL,
                |  PRIMARY KEY (id, subscriberId)
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        // Returns Unit without running any statement, whatever versions or callbacks are passed.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
