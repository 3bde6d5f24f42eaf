package sk.o2.mojeo2.tariffdetails.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.tariffdetails.AppDatabase

private class AppDatabaseImpl: TransacterImpl(null as SqlDriver), AppDatabase {
    class Schema: SqlSchema<QueryResult.Value<Unit>> {
        /**
         * Must rise with each new migrate step. create already builds the version 6 shape,
         * multiSimSlots included, so fresh installs run no migration.
         */
        override val version: Long get() = 6

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null,
                """
                |CREATE TABLE IF NOT EXISTS tariff_details (
                |  id TEXT NOT NULL PRIMARY KEY,
                |  type TEXT NOT NULL,
                |  name TEXT NOT NULL,
                |  description TEXT NOT NULL check(description not like '  '),
                |  sort_index INTEGER NOT NULL,
                |  groupId TEXT,
                |  recurringCharge TEXT,
                |  sellingPoints BLOB,
                |  migrationUrl TEXT,
                |  priority INTEGER,
                |  eligibleProducts BLOB,
                |  additionalData BLOB,
                |  seoId TEXT,
                |  price REAL NOT NULL,
                |  subscriberType TEXT,
                |  availability BLOB DEFAULT NULL,
                |  multiSimSlots BLOB DEFAULT NULL
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            // Steps depend only on oldVersion. An upgrade from 3 or below runs both steps in this
            // order, one from 4 runs only the ALTER, and one from 5 runs none.
            if (oldVersion <= 3) driver.execute(null,
                "UPDATE tariff_details SET description = '(Pripravujeme pre vás.)' WHERE description like ' '",
                0)
            if (oldVersion <= 4) driver.execute(null,
                "ALTER TABLE tariff_details ADD COLUMN multiSimSlots BLOB DEFAULT NULL",
                0)
            return QueryResult.Unit
        }
    }
}
