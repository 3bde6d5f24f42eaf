package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class DraraTecAdditionalVoiceAndMessagesCreditQueries(
  driver: SqlDriver,
  private val DraraTecAdditionalVoiceAndMessagesCreditAdapter: DraraTecAdditionalVoiceAndMessagesCredit.Adapter,
) : TransacterImpl(driver) {
  /**
   * amount is force-unwrapped, so a NULL amount throws instead of mapping.
   */
  public fun <T : Any> credit(subscriberId: SubscriberId?, mapper: (amount: Double, validToTimestamp: Long?) -> T): Query<T> = CreditQuery(subscriberId) { cursor ->
    mapper(
      cursor.getDouble(0)!!,
      cursor.getLong(1)
    )
  }

  public fun credit(subscriberId: SubscriberId?): Query<Credit> = credit(subscriberId, ::Credit)

  private inner class CreditQuery<out T : Any>(
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // Observers are re-notified on writes to this table.
      driver.addListener("draraTecAdditionalVoiceAndMessagesCredit", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecAdditionalVoiceAndMessagesCredit", listener = listener)
    }

    // LIMIT 1 keeps a single row even if a subscriber has several, and without ORDER BY it does
    // not fix which one.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1934157631,
        """
    |SELECT amount, validToTimestamp
    |FROM draraTecAdditionalVoiceAndMessagesCredit
    |WHERE subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      // A null subscriberId binds NULL, and subscriberId=? never matches NULL in SQL, so the query
      // then returns no rows.
      this.bindLong(0, subscriberId?.let { DraraTecAdditionalVoiceAndMessagesCreditAdapter.subscriberIdAdapter.encode(it) })
    }

    override fun toString(): String = "DraraTecAdditionalVoiceAndMessagesCredit.sq:credit"
  }
}
