/*
 * Decodes one chatMessage cursor row into ten values, in the same column order as
 * ChatMessageQueries, and hands them to a ten-argument function stored without type arguments. Id,
 * state, conversation id and type must be non-null, while the last four columns may be NULL.
 */
package sk.o2.chat.db

import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function10

internal class ChatMessageRowMapper(
  private val mapper: Function10<*, *, *, *, *, *, *, *, *, *, *>,
  private val queries: ChatMessageQueries,
  val kind: Int,
) : (SqlCursor) -> Any? {
  override fun invoke(cursor: SqlCursor): Any? {
    // Every kind reads the same chatMessage columns.
    val adapter = queries.adapter
    // The unchecked cast lets the erased mapper be called. A mapper whose parameters do not match
    // the decoded types fails with ClassCastException when it is invoked.
    @Suppress("UNCHECKED_CAST")
    val rowMapper = mapper as Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
    return rowMapper.invoke(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!!,
      adapter.stateAdapter.decode(cursor.getString(2)!!),
      cursor.getBoolean(3)!!,
      adapter.conversationIdAdapter.decode(cursor.getString(4)!!),
      adapter.typeAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9)?.let { adapter.choicesAdapter.decode(it) },
    )
  }
}
