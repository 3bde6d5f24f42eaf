/*
 * Sets up the SQLDelight database for onboarding promotions. AppDatabaseImpl hands out query
 * objects bound to its driver, and its nested Schema creates the single onboardingPromotion table
 * on a fresh database.
 */
package sk.o2.mojeo2.onboarding.promotion.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.onboarding.promotion.AppDatabase
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries

/**
 * TransacterImpl supplies transaction handling over the same driver that every query object built
 * here uses.
 */
internal class AppDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
    /**
     * Each call builds a new OnboardingPromotionQueries on this database's driver, passing the
     * caller's adapter through for column conversion.
     */
    public override fun onboardingPromotionQueries(adapter: OnboardingPromotion.Adapter): OnboardingPromotionQueries =
        OnboardingPromotionQueries(driver, adapter)

    public class Schema : SqlSchema<QueryResult.Value<Unit>> {
        // The driver compares this version with the stored one to choose between create and
        // migrate.
        public override val version: Long
            get() = 1

        // The final 0 passed to execute is the number of bound parameters.
        public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // id is UNIQUE NOT NULL, so INSERT OR REPLACE of an existing id replaces its row. Only
            // validToTimestamp may be null.
            driver.execute(null, """
      |CREATE TABLE onboardingPromotion (
      |  id TEXT UNIQUE NOT NULL,
      |  name TEXT NOT NULL,
      |  code TEXT NOT NULL,
      |  validFromTimestamp INTEGER NOT NULL,
      |  validToTimestamp INTEGER,
      |  discountedPrice REAL NOT NULL,
      |  discountValidityCycles INTEGER NOT NULL,
      |  affectedTariffIds TEXT NOT NULL
      |)
      """.trimMargin(), 0)
            return QueryResult.Unit
        }

        // Runs no statements for any pair of versions and does not invoke the callbacks.
        public override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
