package sk.o2.mojeo2.emaildetails.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.emaildetails.AppDatabase
import sk.o2.mojeo2.emaildetails.db.EmailDetails
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  emailDetailsAdapter: EmailDetails.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built on the same driver as this transacter, so queries and transactions share one driver.
   */
  override val emailDetailsQueries: EmailDetailsQueries = EmailDetailsQueries(driver, emailDetailsAdapter)
}
