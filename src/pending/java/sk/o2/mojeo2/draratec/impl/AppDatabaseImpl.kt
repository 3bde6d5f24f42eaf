package sk.o2.mojeo2.draratec.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.draratec.AppDatabase
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries

internal class AppDatabaseImpl : TransacterImpl, AppDatabase {
  override val draraTecAdditionalVoiceAndMessagesCreditQueries: DraraTecAdditionalVoiceAndMessagesCreditQueries

  override val draraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries

  override val draraTecInitialSetupQueries: DraraTecInitialSetupQueries

  override val draraTecSetupProcessingStateQueries: DraraTecSetupProcessingStateQueries

  protected constructor(driver: SqlDriver) : super(driver) {
    draraTecAdditionalVoiceAndMessagesCreditQueries = DraraTecAdditionalVoiceAndMessagesCreditQueries(driver)
    draraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries = DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(driver)
    draraTecInitialSetupQueries = DraraTecInitialSetupQueries(driver)
    draraTecSetupProcessingStateQueries = DraraTecSetupProcessingStateQueries(driver)
  }

  /**
   * Version 4 is the current shape. create builds it directly for new databases, and migrate
   * brings older ones up to it. Any column or index added here must also get a migration step.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 4

    /**
     * A fresh database gets the mutationId column and its index here, so none of the migrate steps
     * run for it.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE draraTecAdditionalCreditSyncTimestamp${" "}
          |(
          |    accountNumber INTEGER PRIMARY KEY NOT NULL,
          |    timestamp     INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE draraTecAdditionalCredit (
          |            accountNumber INTEGER PRIMARY KEY NOT NULL,
          |            voice TEXT NOT NULL,
          |            voice_expiration TEXT,
          |            voice_lastUpdate INTEGER,
          |            voice_used TEXT,
          |            voice_reserved TEXT,
          |            voice_rest TEXT,
          |            voice_currency TEXT NOT NULL,
          |            sms TEXT NOT NULL,
          |            sms_expiration TEXT,
          |            sms_lastUpdate INTEGER,
          |            sms_used TEXT,
          |            sms_reserved TEXT,
          |            sms_rest TEXT,
          |            sms_currency TEXT
          |        )
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE draraTecInitialSetup (
          |    subscriberId INTEGER PRIMARY KEY NOT NULL,
          |    supportsSetup INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE draraTecSetupProcessingState (
          |        subscriberId INTEGER PRIMARY KEY NOT NULL,
          |        mutationState TEXT NOT NULL,
          |        mutationTimestamp INTEGER,
          |        mutationId INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE INDEX draraTecSetupProcessingState_mutationId
          |ON draraTecSetupProcessingState (mutationId)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Databases from before version 3 lack the sync timestamp table. IF NOT EXISTS makes the
      // step harmless if the table is already there.
      if (oldVersion < 3) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS draraTecAdditionalCreditSyncTimestamp (
            |    accountNumber INTEGER PRIMARY KEY NOT NULL,
            |    timestamp INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // SQLite's ADD COLUMN has no IF NOT EXISTS form, so this step must run only once per
      // database. Rows that existed before this step get a null mutationId.
      if (oldVersion < 4) {
        driver.execute(null, """
            |ALTER TABLE draraTecSetupProcessingState ADD COLUMN mutationId INTEGER
            """.trimMargin(), 0)
        // The index serves lookups of a subscriber by mutation id. It matches the index that
        // create builds.
        driver.execute(null, """
            |CREATE INDEX IF NOT EXISTS draraTecSetupProcessingState_mutationId
            |ON draraTecSetupProcessingState (mutationId)
            """.trimMargin(), 0)
      }
      return QueryResult.Unit
    }
  }
}
