/*
 * Binds a swap state update on a prepared statement, with the availability flag at index 0 and the
 * sync timestamp at index 1.
 */
package sk.o2.mojeo2.prospect.db

import app.cash.sqldelight.db.SqlPreparedStatement

public class ProspectSwapBinder(
  public val syncTimestamp: Long,
  public val isCustomerSwapAvailable: Boolean,
) : Function1<SqlPreparedStatement, Unit> {
  public override operator fun invoke(it: SqlPreparedStatement): Unit {
    it.bindBoolean(0, isCustomerSwapAvailable)
    it.bindLong(1, syncTimestamp)
  }
}
