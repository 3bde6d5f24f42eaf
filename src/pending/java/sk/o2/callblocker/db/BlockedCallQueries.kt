package sk.o2.callblocker.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Transactions run on the given driver, and rows are mapped through the supplied adapter.
 */
class BlockedCallQueries(
  driver: SqlDriver,
  private val blockedCallAdapter: BlockedCall.Adapter
) : TransacterImpl(driver) {

}
