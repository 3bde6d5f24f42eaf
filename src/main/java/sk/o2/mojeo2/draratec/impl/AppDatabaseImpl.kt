/*
 * Builds the database object: one SqlDriver is shared by a transaction helper and four query
 * groups, and each group gets the adapter for its own table. Schema creates the four tables and
 * the mutationId index on a fresh database and reports version 4. Transaction blocks opened
 * through this object run on the same driver the queries use, so reads and writes from different
 * groups can be grouped.
 */
package sk.o2.mojeo2.draratec.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.draratec.AppDatabase
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetup
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingState
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries

/**
 * Passing the same driver to TransacterImpl and to every query group lets one transaction block
 * cover calls made through any of the four groups.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
  creditAdapter: DraraTecAdditionalVoiceAndMessagesCredit.Adapter,
  creditSyncTimestampAdapter: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.Adapter,
  initialSetupAdapter: DraraTecInitialSetup.Adapter,
  setupProcessingStateAdapter: DraraTecSetupProcessingState.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Each query group is created once, eagerly, in the constructor. Its adapter converts the
   * custom-typed columns of its table.
   */
  override val additionalVoiceAndMessagesCreditQueries: DraraTecAdditionalVoiceAndMessagesCreditQueries =
      DraraTecAdditionalVoiceAndMessagesCreditQueries(driver, creditAdapter)

  override val additionalVoiceAndMessagesCreditSyncTimestampQueries: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries =
      DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(driver, creditSyncTimestampAdapter)

  override val initialSetupQueries: DraraTecInitialSetupQueries =
      DraraTecInitialSetupQueries(driver, initialSetupAdapter)

  override val setupProcessingStateQueries: DraraTecSetupProcessingStateQueries =
      DraraTecSetupProcessingStateQueries(driver, setupProcessingStateAdapter)

  /**
   * The tables the four query groups read and write, one row per subscriber in each.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // The driver compares this number with the version stored in the database file to decide
    // whether to call create or migrate.
    override val version: Long
      get() = 4

    // Each statement passes null as the identifier, so it is not cached, and 0 as the parameter
    // count, because the SQL has no bind arguments. Every table is keyed on subscriberId, so a
    // second write for the same subscriber has to update its row rather than insert a new one.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE draraTecAdditionalVoiceAndMessagesCredit (
          |    amount REAL NOT NULL,
          |    validToTimestamp INTEGER,
          |    subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp (
          |    syncTimestamp INTEGER NOT NULL,
          |    isPendingSync INTEGER,
          |    subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE draraTecInitialSetup (
          |    hasPendingSetup INTEGER NOT NULL,
          |    subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE draraTecSetupProcessingState (
          |    mutationState TEXT NOT NULL,
          |    mutationId TEXT,
          |    mutationTimestamp INTEGER,
          |    subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      // Backs the lookup of a subscriber by mutation id, which the push correlation runs for each
      // incoming message. The index is not unique, and mutationId may be null.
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
      return QueryResult.Unit
    }
  }
}
