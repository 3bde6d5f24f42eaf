/*
 * Reads, replaces and deletes a subscriber's extra voice and message credit row through the
 * SqlDriver. Subscriber IDs pass through the adapter's string encoding before binding. Each write
 * notifies listeners of the credit table name, and the credit query registers on that same name,
 * so observed credit queries re-run after saveCredit or removeCredit.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

/**
 * The driver goes to TransacterImpl, which supplies the transaction and notifyQueries calls that
 * the writes use.
 */
class DraraTecAdditionalVoiceAndMessagesCreditQueries(
  driver: SqlDriver,
  private val adapter: DraraTecAdditionalVoiceAndMessagesCredit.Adapter,
) : TransacterImpl(driver) {

  /**
   * Amount comes from column 0 and is asserted non-null; validToTimestamp comes from column 1 and
   * may be null. LIMIT 1 means at most one row is mapped.
   */
  public fun <T : Any> credit(subscriberId: SubscriberId, mapper: (amount: Double, validToTimestamp: Long?) -> T): Query<T> =
      CreditQuery(subscriberId) { cursor ->
        mapper(cursor.getDouble(0)!!, cursor.getLong(1))
      }

  /**
   * Overload that maps the row straight into Credit.
   */
  public fun credit(subscriberId: SubscriberId): Query<Credit> = credit(subscriberId, ::Credit)

  /**
   * Replaces the subscriber's credit with the given one.
   */
  public fun saveCredit(amount: Double, validToTimestamp: Long?, subscriberId: SubscriberId) {
    // Delete and insert share one transaction, so a failing insert rolls back the delete and the
    // old row stays.
    transaction {
      // Clearing first stops saveCredit from adding a second row for the same subscriber.
      removeCredit(subscriberId)
      driver.execute(-1934157632, """
          |INSERT INTO draraTecAdditionalVoiceAndMessagesCredit(amount, validToTimestamp, subscriberId)
          |VALUES (?, ?, ?)
          """.trimMargin(), 3) {
        bindDouble(0, amount)
        bindLong(1, validToTimestamp)
        bindString(2, adapter.subscriberIdAdapter.encode(subscriberId))
      }
    }
    // Runs after the transaction block and tells listeners on the credit table to re-query.
    notifyQueries(-1934157632) { emit -> emit("draraTecAdditionalVoiceAndMessagesCredit") }
  }

  /**
   * Deletes every row of the subscriber; with no row it deletes nothing but still notifies.
   */
  public fun removeCredit(subscriberId: SubscriberId) {
    driver.execute(-1934157633,
        "DELETE FROM draraTecAdditionalVoiceAndMessagesCredit WHERE subscriberId=?", 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1934157633) { emit -> emit("draraTecAdditionalVoiceAndMessagesCredit") }
  }

  /**
   * Query bound to one subscriber; being inner lets it use the outer driver and adapter.
   */
  private inner class CreditQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // Registration is by table name only, so a notifying write for any subscriber wakes this
      // query.
      driver.addListener("draraTecAdditionalVoiceAndMessagesCredit", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecAdditionalVoiceAndMessagesCredit", listener = listener)
    }

    /**
     * Every execution re-runs the select, binding the encoded subscriber ID as the only parameter.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1934157631,
        """
    |SELECT amount, validToTimestamp
    |FROM draraTecAdditionalVoiceAndMessagesCredit
    |WHERE subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecAdditionalVoiceAndMessagesCredit.sq:credit"
  }
}
