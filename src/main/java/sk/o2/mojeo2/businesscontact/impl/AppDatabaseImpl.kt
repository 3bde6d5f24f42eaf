package sk.o2.mojeo2.businesscontact.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.customer.db.Customer
import sk.o2.customer.db.CustomerQueries
import sk.o2.mojeo2.businesscontact.AppDatabase
import sk.o2.mojeo2.businesscontact.db.BusinessContact
import sk.o2.mojeo2.businesscontact.db.BusinessContactQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  businessContactAdapter: BusinessContact.Adapter,
  customerAdapter: Customer.Adapter,
  userAdapter: User.Adapter,
): TransacterImpl(driver), AppDatabase {
  private val businessContactQueries: BusinessContactQueries = BusinessContactQueries(driver, businessContactAdapter)

  override fun businessContactQueries(): BusinessContactQueries = businessContactQueries

  override val customerQueries: CustomerQueries = CustomerQueries(driver, customerAdapter)

  override val userQueries: UserQueries = UserQueries(driver, userAdapter)

  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 2

    // A fresh install gets the version 2 table directly and never runs migrate. Keep the
    // businessProfile definition here identical to the one the migration adds. customerId is the
    // primary key, so there is one contact row per customer; the customer table is created by the
    // customer module.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE businessContact (
          |    syncTimestamp INTEGER NOT NULL,
          |    name TEXT,
          |    email TEXT,
          |    msisdn TEXT,
          |    availability TEXT,
          |    customerId TEXT PRIMARY KEY NOT NULL,
          |    businessProfile TEXT NOT NULL DEFAULT 'user'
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
