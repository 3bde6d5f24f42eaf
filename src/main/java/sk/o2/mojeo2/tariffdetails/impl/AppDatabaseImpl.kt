/*
 * Implements the generated database: a single TariffDetailsQueries built over the given driver and
 * column adapter, with transactions coming from TransacterImpl on that same driver. The nested
 * Schema reports the version, builds the tariffDetails table from scratch on create, and on
 * migrate applies only the steps whose threshold the stored version has not passed.
 */
package sk.o2.mojeo2.tariffdetails.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.tariffdetails.AppDatabase
import sk.o2.mojeo2.tariffdetails.db.TariffDetails
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    tariffDetailsAdapter: TariffDetails.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Created once per database instance; every query call goes through this object and the
     * adapter passed in.
     */
    override val tariffDetailsQueries: TariffDetailsQueries = TariffDetailsQueries(driver, tariffDetailsAdapter)

    class Schema: SqlSchema<QueryResult.Value<Unit>> {
        /**
         * Must rise with each new migrate step. create already builds the version 6 shape,
         * multiSimSlots included, so fresh installs run no migration. id is the primary key, so
         * INSERT OR REPLACE keeps one row per tariff; the JSON columns are stored as text.
         */
        override val version: Long get() = 6

        // Runs one CREATE statement with no bound parameters (the final 0) and no statement cache
        // key (null); trimMargin strips the leading bars from each line.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null,
                """
                |CREATE TABLE tariffDetails (
                |  id TEXT NOT NULL PRIMARY KEY,
                |  type TEXT NOT NULL,
                |  title TEXT NOT NULL,
                |  shortTitle TEXT,
                |  priority INTEGER NOT NULL,
                |  groupId TEXT,
                |  recurringCharge TEXT,
                |  sellingPoints TEXT,
                |  migrationEShopUrl TEXT,
                |  includedSubscriptionSlots INTEGER,
                |  eligibleProducts TEXT,
                |  additionalData TEXT,
                |  seoId TEXT,
                |  onboardingOneTimeFee REAL,
                |  subscriberType TEXT,
                |  availability TEXT,
                |  multiSimSlots TEXT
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
            // Steps are tested independently and run in order: from version 3 both run, from
            // version 4 only the column addition runs, and from version 5 or 6 neither runs.
            if (oldVersion <= 3) driver.execute(null,
                "UPDATE tariffDetails SET description = '(Pripravujeme pre vás.)' WHERE description like ' '",
                0)
            // Rows that already exist when the column is added get NULL for multiSimSlots.
            if (oldVersion <= 4) driver.execute(null,
                "ALTER TABLE tariffDetails ADD COLUMN multiSimSlots BLOB DEFAULT NULL",
                0)
            return QueryResult.Unit
        }
    }
}
