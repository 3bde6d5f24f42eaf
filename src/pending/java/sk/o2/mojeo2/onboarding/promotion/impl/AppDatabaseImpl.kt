package sk.o2.mojeo2.onboarding.promotion.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.onboarding.promotion.AppDatabase
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries

internal class AppDatabaseImpl private constructor() : TransacterImpl(null), AppDatabase {
    /**
     * Each call builds a new query object over the same driver; nothing is cached here.
     */
    public override fun promotionQueries(): OnboardingPromotionQueries = OnboardingPromotionQueries(driver)

    public class Schema : SqlSchema<QueryResult.Value<Unit>> {
        public override val version: Long
            get() = 1

        public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // id is UNIQUE NOT NULL, so a second row with an existing id is rejected. Every other
            // column may be null.
            driver.execute(null, """
      |CREATE TABLE promotionEntity (
      |  id TEXT UNIQUE NOT NULL,
      |  code TEXT,
      |  name TEXT,
      |  activationValidFrom TEXT,
      |  activationValidTo TEXT,
      |  selectReceiptValidFrom TEXT,
      |  selectReceiptValidTo TEXT,
      |  productGroup TEXT,
      |  tariff TEXT,
      |  transactionType TEXT AS sk.o2.product.TransactionType
      |)
      """.trimMargin(), 0)
            return QueryResult.Unit
        }

        // The schema is at version 1, so migrate changes nothing. Raising version without adding
        // steps here leaves existing tables as they are.
        public override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
