package sk.o2.mojeo2.invoicedelivery.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.customer.db.Customer
import sk.o2.customer.db.CustomerQueries
import sk.o2.mojeo2.invoicedelivery.AppDatabase
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  customerAdapter: Customer.Adapter,
  userAdapter: User.Adapter,
  invoiceDeliveryAdapter: InvoiceDelivery.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val customerQueries: CustomerQueries = CustomerQueries(driver, customerAdapter)

  override val userQueries: UserQueries = UserQueries(driver, userAdapter)

  override val invoiceDeliveryQueries: InvoiceDeliveryQueries = InvoiceDeliveryQueries(driver, invoiceDeliveryAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // invoiceProfileId is the primary key, so INSERT OR REPLACE keeps one row per invoice profile.
    // msisdns is stored as JSON text. The customer table is created by the customer module.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE invoiceDelivery (
          |  type TEXT NOT NULL,
          |  status TEXT NOT NULL,
          |  syncTimestamp INTEGER NOT NULL,
          |  submitTimestamp INTEGER NOT NULL,
          |  msisdns TEXT NOT NULL,
          |  customerId TEXT NOT NULL,
          |  invoiceProfileId TEXT NOT NULL PRIMARY KEY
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
