package sk.o2.businessmessages.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.businessmessages.AppDatabase
import sk.o2.businessmessages.db.BusinessMessage
import sk.o2.businessmessages.db.BusinessMessageQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    businessMessageAdapter: BusinessMessage.Adapter,
) : TransacterImpl(driver), AppDatabase {
    override val businessMessageQueries: BusinessMessageQueries =
        BusinessMessageQueries(driver, businessMessageAdapter)

    /**
     * One row per message and subscriber; actions are JSON text.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, """
                |CREATE TABLE businessMessage (
                |  id TEXT NOT NULL,
                |  category TEXT NOT NULL,
                |  title TEXT NOT NULL,
                |  body TEXT NOT NULL,
                |  timestamp INTEGER NOT NULL,
                |  imageUrl TEXT,
                |  actions TEXT,
                |  seen INTEGER NOT NULL,
                |  _subscriberId TEXT NOT NULL,
                |  PRIMARY KEY (id, _subscriberId)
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
