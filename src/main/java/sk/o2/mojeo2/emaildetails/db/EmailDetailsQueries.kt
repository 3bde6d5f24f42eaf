/*
 * Reads, replaces and deletes emailDetails rows keyed by subscriber id over a SqlDriver,
 * converting status and subscriber id through the shared adapter. Each write calls notifyQueries
 * for the emailDetails table. Each query returned by selectBySubscriberId registers its listeners
 * under that same table name, so live queries re-run after an insert or delete.
 */
package sk.o2.mojeo2.emaildetails.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class EmailDetailsQueries(
  driver: SqlDriver,
  val adapter: EmailDetails.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in the SELECT order. Email may be null, while status and
   * subscriberId are forced non-null, matching their NOT NULL columns.
   */
  public fun <T : Any> selectBySubscriberId(subscriberId: SubscriberId, mapper: (String?, sk.o2.mojeo2.emaildetails.EmailDetails.Status, SubscriberId) -> T): Query<T> = EmailDetailsQuery(subscriberId) { cursor ->
    mapper(
      cursor.getString(0),
      adapter.statusAdapter.decode(cursor.getString(1)!!),
      adapter.subscriberIdAdapter.decode(cursor.getString(2)!!)
    )
  }

  public fun selectBySubscriberId(subscriberId: SubscriberId): Query<EmailDetails> = selectBySubscriberId(subscriberId, ::EmailDetails)

  fun insert(subscriberId: SubscriberId, email: String?, status: sk.o2.mojeo2.emaildetails.EmailDetails.Status) {
    // Bind indexes are zero-based and follow the column list, so the encoded subscriber id goes
    // first.
    driver.execute(-1021357944, "INSERT OR REPLACE INTO emailDetails(subscriberId, email, status) VALUES (?, ?, ?)", 3) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
      bindString(1, email)
      bindString(2, adapter.statusAdapter.encode(status))
    }
    notifyQueries(-1021357944) { emit -> emit("emailDetails") }
  }

  fun deleteBySubscriberId(subscriberId: SubscriberId) {
    driver.execute(-1021357943, "DELETE FROM emailDetails WHERE subscriberId = ?", 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1021357943) { emit -> emit("emailDetails") }
  }

  inner class EmailDetailsQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("emailDetails", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("emailDetails", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(-1021357945, "SELECT email, status, subscriberId FROM emailDetails WHERE subscriberId=? LIMIT 1", mapper, 1) {
          bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "EmailDetails.sq:emailDetails"
  }
}
