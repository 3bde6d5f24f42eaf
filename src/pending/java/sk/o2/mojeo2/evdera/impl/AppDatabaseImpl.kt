package sk.o2.mojeo2.evdera.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.evdera.AppDatabase
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries

/**
 * The transacter and both query holders use the same driver, so a transaction started here covers
 * queries from either holder.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  override val evdeRaQueries: EvdeRaQueries = EvdeRaQueries(driver)

  override val evdeRaSyncTimestampQueries: EvdeRaSyncTimestampQueries =
      EvdeRaSyncTimestampQueries(driver)

  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Raise this whenever a table changes, so the driver can tell an existing database is at an
    // older version.
    override val version: Long
      get() = 14

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // list_key is the primary key, so inserting a second row with the same key fails unless the
      // statement replaces or ignores it.
      driver.execute(null, """
          |CREATE TABLE evdera (
          |    list_key TEXT NOT NULL,
          |    own INTEGER NOT NULL,
          |    status TEXT NOT NULL,
          |    amount REAL NOT NULL,
          |    original_amount REAL NOT NULL,
          |    due_date TEXT,
          |    finalization_date TEXT,
          |    issue_date TEXT,
          |    billing_cycle_start TEXT,
          |    billing_cycle_end TEXT,
          |    resource_uri TEXT,
          |    payable INTEGER NOT NULL,
          |    consolidated INTEGER NOT NULL,
          |    invoice_id TEXT,
          |    extension TEXT,
          |    type TEXT NOT NULL,
          |    primary_resource_id TEXT,
          |    notifications INTEGER,
          |    sim_valid INTEGER,
          |    sim_valid_until TEXT,
          |    elb_balance REAL,
          |    elb_due_date TEXT,
          |    driver_notification INTEGER,
          |    credit_reason TEXT,
          |    credit_document TEXT,
          |    max_elb_installment REAL,
          |    max_elb_due_date TEXT,
          |    credit_balance REAL,
          |    credit_expiration_date TEXT,
          |    name TEXT,
          |    PRIMARY KEY(list_key)
          |)
          """.trimMargin(), 0)
      // Every row must carry a timestamp, because last_sync_timestamp is NOT NULL.
      driver.execute(null, """
          |CREATE TABLE evdera_sync_timestamp (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    last_sync_timestamp INTEGER NOT NULL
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
      return QueryResult.Unit
    }
  }
}
