package sk.o2.url.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.approvals.db.ApprovalsUtils

public class UrlQueries(
  driver: SqlDriver,
  private val adapter: Url.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads only column 0, the value; a row whose value decodes to null can't be returned through
   * this non-null Query type.
   */
  fun selectByKey(key: String): Query<sk.o2.url.Url> = UrlQuery(key) { cursor ->
    ApprovalsUtils.decodeColumn(cursor, 0, adapter.idAdapter)
  }

  private inner class UrlQuery<out T : Any>(
    public val key: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // Listeners are tied to the url table, so any write to it re-runs this query for observers.
      driver.addListener(arrayOf("url"), listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener(arrayOf("url"), listener)
    }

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
