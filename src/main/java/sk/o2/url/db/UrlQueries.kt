/*
 * Reads and writes Url values by string key in the url table. saveValue encodes the Url to text
 * with the idAdapter and then notifies the "url" table. selectByKey returns a UrlQuery whose
 * listeners are registered on that same table, so observers re-run after every save.
 */
package sk.o2.url.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class UrlQueries(
  driver: SqlDriver,
  private val adapter: Url.Adapter,
) : TransacterImpl(driver) {
  fun selectByKey(key: String): Query<sk.o2.url.Url> = UrlQuery(key) { cursor ->
    adapter.idAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Stores url under key, replacing the earlier value, and re-runs the queries on "url".
   */
  fun saveValue(key: String, url: sk.o2.url.Url?) {
    // INSERT OR REPLACE overwrites the earlier row because key is the table's unique primary key.
    // A null url stores a null value.
    driver.execute(1_052_236_413, """INSERT OR REPLACE INTO url(key, value) VALUES (?, ?)""", 2) {
      bindString(0, key)
      bindString(1, url?.let { adapter.idAdapter.encode(it) })
    }
    // The emitted name "url" must match the table name passed to addListener below, or observers
    // of selectByKey would miss the change.
    notifyQueries(1_052_236_413) { emit ->
      emit("url")
    }
  }

  /**
   * Binds its key on every execution, so a re-run after a notification queries the same key again.
   */
  private inner class UrlQuery<out T : Any>(
    public val key: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("url", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("url", listener = listener)
    }

    /**
     * LIMIT 1 yields at most one row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = -1474252710,
      sql = """
          |SELECT value FROM url WHERE key=? LIMIT 1
          """.trimMargin(),
      mapper = mapper,
      parameters = 1,
    ) {
      bindString(0, key)
    }

    override fun toString(): String = "Url.sq:url"
  }
}
