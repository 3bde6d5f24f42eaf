package sk.o2.mojeo2.businesscontact.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.customer.db.CustomerQueries
import sk.o2.mojeo2.businesscontact.AppDatabase
import sk.o2.mojeo2.businesscontact.db.BusinessContactQueries
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
  driver: SqlDriver
): TransacterImpl(driver), AppDatabase {
  override val businessContactQueries: BusinessContactQueries = BusinessContactQueries(driver)

  override val customerQueries: CustomerQueries = CustomerQueries(driver)

  override val userQueries: UserQueries = UserQueries(driver)

  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 2

    // A fresh install gets the version 2 tables directly and never runs migrate. Keep the
    // businessProfile definition here identical to the one the migration adds.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE businessContact (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    text TEXT NOT NULL,
          |    enabled INTEGER NOT NULL,
          |    category TEXT NOT NULL,
          |    subCategory TEXT NOT NULL,
          |    businessProfile TEXT NOT NULL DEFAULT 'user'
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE customer (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    name TEXT NOT NULL,
          |    msisdn TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE user (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    activeCustomerId TEXT NOT NULL,
          |    persona TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> {
      // Runs only when an upgrade crosses from version 1 or lower to above 1. The NOT NULL column
      // needs its DEFAULT so that existing rows are filled with 'user'.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "ALTER TABLE businessContact ADD COLUMN businessProfile TEXT NOT NULL DEFAULT 'user'", 0)
      }
      return QueryResult.Unit
    }
  }
}
