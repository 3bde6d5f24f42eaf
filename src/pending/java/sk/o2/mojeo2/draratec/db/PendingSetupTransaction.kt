/*
 * Wraps both steps of saving a subscriber's pending-setup flag in one function object, with its
 * behaviour picked by a private kind. The save kind ignores its argument and runs a DELETE of the
 * subscriber's row, then an INSERT, through the driver taken from queries; the insert's result is
 * what it returns. For the INSERT it builds a second instance of the bind kind, which writes the
 * flag and the encoded subscriber id into the statement.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

class PendingSetupTransaction private constructor(
  private val queries: DraraTecInitialSetupQueries,
  private val subscriberId: SubscriberId,
  private val hasPendingSetup: Boolean,
  private val kind: Kind
) : (Any?) -> Any? {
  /**
   * The two public constructors differ only in argument order: putting queries first selects the
   * save kind, putting the flag first selects the bind kind.
   */
  constructor(queries: DraraTecInitialSetupQueries, subscriberId: SubscriberId, hasPendingSetup: Boolean) :
      this(queries, subscriberId, hasPendingSetup, Kind.savePendingSetup)

  constructor(hasPendingSetup: Boolean, queries: DraraTecInitialSetupQueries, subscriberId: SubscriberId) :
      this(queries, subscriberId, hasPendingSetup, Kind.bindPendingSetup)

  override fun invoke(param: Any?): Any? {
    return when (kind) {
      Kind.savePendingSetup -> {
      // Replaces the subscriber's row: delete first, then insert the new flag.
      val driver = queries.driver
      driver.execute(identifier=-846043577,
          sql="""
          |DELETE FROM draraTecInitialSetup
          |    WHERE subscriberId=?
          """.trimMargin(), parameters=1,
          binders=StatementBinder(StatementBinder.Kind.DELETE_INITIAL_SETUP, queries,
              subscriberId) as SqlPreparedStatement.() -> Unit)
      driver.execute(identifier=-846043576,
          sql="""
          |INSERT INTO draraTecInitialSetup(hasPendingSetup, subscriberId)
          |    VALUES (?, ?)
          """.trimMargin(), parameters=2,
          binders=PendingSetupTransaction(hasPendingSetup, queries,
              subscriberId) as SqlPreparedStatement.() -> Unit)
    }
      Kind.bindPendingSetup -> {
      // Here the argument must be the prepared statement. The flag goes at index 0 and the
      // subscriber id at 1, matching the INSERT column list.
      val statement = param as SqlPreparedStatement
      statement.bindBoolean(0, hasPendingSetup)
      statement.bindString(1,
          queries.DraraTecInitialSetupAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    }
  }

  private enum class Kind {
    savePendingSetup,
    bindPendingSetup
  }
}
