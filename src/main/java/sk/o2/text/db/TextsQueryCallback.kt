/*
 * Either binds an encoded texts map into a prepared statement or turns a cursor row into an ETag,
 * depending on the constructor used. The first constructor keeps the queries and map and takes the
 * kind from the caller. The second fixes kind 2 and keeps the sync-timestamp queries, whose
 * adapter decodes the column. Because the fields are typed Any, each branch casts them back.
 */
package sk.o2.text.db

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

// kind 0 and 1 bind a texts map into a statement, kind 2 maps an eTag cursor row.
public class TextsQueryCallback : Function1<Any, Any?> {
  private val kind: Int
  private val first: Any
  private val second: Any

  public constructor(queries: TextsQueries, map: LinkedHashMap<String, String>, kind: Int) {
    this.kind = kind
    first = queries
    second = map
  }

  public constructor(queries: TextsSyncTimestampQueries) {
    kind = 2
    first = ::ETag
    second = queries
  }

  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(statementOrCursor: Any): Any? = when (kind) {
    0 -> {
      val queries = first as TextsQueries
      val map = second as LinkedHashMap<String, String>
      val statement = statementOrCursor as SqlPreparedStatement
      statement.bindString(0, queries.textsAdapter.mapAdapter.encode(map))
      Unit
    }
    // Kind 1 binds exactly like kind 0, encoding the map with the texts map adapter.
    1 -> {
      val queries = first as TextsQueries
      val map = second as LinkedHashMap<String, String>
      val statement = statementOrCursor as SqlPreparedStatement
      statement.bindString(0, queries.textsAdapter.mapAdapter.encode(map))
      Unit
    }
    else -> {
      val queries = second as TextsSyncTimestampQueries
      val cursor = statementOrCursor as SqlCursor
      // A null eTag column yields ETag(null) without calling the decoder.
      val string = cursor.getString(0)
      ETag(if (string != null) queries.syncTimestampAdapter.idAdapter.decode(string) else null)
    }
  }
}
