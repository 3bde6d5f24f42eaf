/*
 * Reads and writes the prospect table through a SQLDelight driver, encoding and decoding ids with
 * the adapters in prospectAdapter. Each write runs one statement and then calls notifyQueries with
 * the table name prospect, so any observed Query built by prospect() runs again and sees the
 * change. The code treats the table as holding one row: the read takes only the first row, and the
 * update and delete act on every row.
 */
package sk.o2.mojeo2.prospect.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.user.UserId

public class ProspectQueries(
  driver: SqlDriver,
  public val prospectAdapter: Prospect.Adapter,
) : TransacterImpl(driver) {
  /**
   * Maps the first row through mapper and yields no row for an empty table; a null in any column
   * throws at its !! check.
   */
  public fun <T : Any> prospect(mapper: (
    id: ProspectId,
    isCustomerSwapAvailable: Boolean,
    syncTimestamp: Long,
    userId: UserId,
  ) -> T): Query<T> = Query(-932173703, arrayOf("prospect"), driver, "Prospect.sq", "prospect",
      "SELECT id, isCustomerSwapAvailable, syncTimestamp, userId FROM prospect LIMIT 1", { cursor
      ->
    mapper(
      prospectAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getBoolean(1)!!,
      cursor.getLong(2)!!,
      prospectAdapter.userIdAdapter.decode(cursor.getString(3)!!)
    )
  })

  public fun prospect(): Query<Prospect> = prospect(::Prospect)

  public fun insertProspect(
    id: ProspectId,
    isCustomerSwapAvailable: Boolean,
    syncTimestamp: Long,
    userId: UserId,
  ) {
    // The number identifies the statement to the driver, and bind indexes 0 to 3 follow the column
    // order of the INSERT.
    driver.execute(1_702_611_298, """
        |INSERT INTO prospect(id, isCustomerSwapAvailable, syncTimestamp, userId)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, prospectAdapter.idAdapter.encode(id))
          bindBoolean(1, isCustomerSwapAvailable)
          bindLong(2, syncTimestamp)
          bindString(3, prospectAdapter.userIdAdapter.encode(userId))
        }
    notifyQueries(1_702_611_298) { emit ->
      emit("prospect")
    }
  }

  public fun updateSwapState(syncTimestamp: Long, isCustomerSwapAvailable: Boolean) {
    // With no WHERE clause, every row gets the new timestamp and flag.
    driver.execute(-388_041_577, """UPDATE prospect SET syncTimestamp=?, isCustomerSwapAvailable=?""", 2) {
          bindLong(0, syncTimestamp)
          bindBoolean(1, isCustomerSwapAvailable)
        }
    notifyQueries(-388_041_577) { emit ->
      emit("prospect")
    }
  }

  public fun deleteProspect() {
    driver.execute(-1_064_356_240, """DELETE FROM prospect""", 0)
    notifyQueries(-1_064_356_240) { emit ->
      emit("prospect")
    }
  }
}
