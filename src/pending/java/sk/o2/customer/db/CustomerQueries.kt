package sk.o2.customer.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Transactions run on the given driver. The adapter converts the id, segment and userId columns.
 */
public class CustomerQueries(
  driver: SqlDriver,
  private val CustomerAdapter: Customer.Adapter,
) : TransacterImpl(driver)
