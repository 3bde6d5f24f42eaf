/*
 * Runs the SQL for the blockedCall table through one driver: a sorted read, an insert and a delete
 * by age. The read turns each stored msisdn text back into an Msisdn with the adapter, and the
 * insert turns it into text the same way. Both writes notify listeners on "blockedCall", so an
 * open getBlockedCalls query runs again and shows the change.
 */
package sk.o2.callblocker.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.msisdn.Msisdn

class BlockedCallQueries(
  driver: SqlDriver,
  private val blockedCallAdapter: BlockedCall.Adapter
) : TransacterImpl(driver) {

  /**
   * Newest call first, so calls of one day stay next to each other.
   */
  fun <T : Any> getBlockedCalls(mapper: (id: Long, msisdn: Msisdn, timestamp: Long) -> T): Query<T> =
      Query(-1_254_318_071, arrayOf("blockedCall"), driver, "BlockedCall.sq", "getBlockedCalls",
          "SELECT id, msisdn, timestamp FROM blockedCall ORDER BY timestamp DESC, id DESC") { cursor ->
        mapper(
            cursor.getLong(0)!!,
            blockedCallAdapter.msisdnAdapter.decode(cursor.getString(1)!!),
            cursor.getLong(2)!!,
        )
      }

  fun insertBlockedCall(msisdn: Msisdn, timestamp: Long) {
    driver.execute(-1_254_318_072, "INSERT INTO blockedCall(msisdn, timestamp) VALUES (?, ?)", 2) {
      // The msisdn column is TEXT, so the Msisdn is encoded with the adapter's msisdnAdapter
      // before it is bound.
      bindString(0, blockedCallAdapter.msisdnAdapter.encode(msisdn))
      bindLong(1, timestamp)
    }
    // Without this notification, a screen that observes getBlockedCalls would keep showing the
    // list from before the insert.
    notifyQueries(-1_254_318_072) { emit -> emit("blockedCall") }
  }

  /**
   * Removes every call that happened before [timestamp].
   */
  fun deleteOlderThan(timestamp: Long) {
    // The comparison is strict: with a timestamp of 1000, a call at 999 is removed and a call at
    // exactly 1000 is kept.
    driver.execute(-1_254_318_073, "DELETE FROM blockedCall WHERE timestamp < ?", 1) {
      bindLong(0, timestamp)
    }
    notifyQueries(-1_254_318_073) { emit -> emit("blockedCall") }
  }
}
