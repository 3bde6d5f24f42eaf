/*
 * Serves as one callable that either decodes a cursor row or binds a statement parameter, chosen
 * by kind. The fields first and second hold the objects that branch needs, and each secondary
 * constructor fixes the kind and the argument order. Kinds 0, 3, 5 and 6 expect a SqlCursor, while
 * kinds 1, 2 and 4 expect a SqlPreparedStatement and return Unit. A value of the wrong type for
 * the kind throws ClassCastException.
 */
package sk.o2.chat.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function7
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId

// Acts as a row mapper or as a parameter binder, depending on kind.
internal class QueryRowMapper(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
) : (Any?) -> Any? {
  /**
   * Sets kind 6, with the seven-argument mapper in first and the conversation queries in second.
   */
  constructor(
    mapper: Function7<*, *, *, *, *, *, *, *>,
    queries: ChatConversationQueries,
  ) : this(6, mapper, queries)

  constructor(queries: ChatConversationQueries) : this(0, ::Review, queries)

  /**
   * Puts the query in first and the queries in second, which matches the casts in branches 1 and
   * 2.
   */
  constructor(queries: ChatConversationQueries, query: Query<*>, kind: Int) : this(kind, query, queries)

  /**
   * Sets kind 3, with the message queries in second.
   */
  constructor(queries: ChatMessageQueries) : this(3, UnseenCountFactory, queries)

  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val queries = second as ChatConversationQueries
        val cursor = value as SqlCursor
        val review = cursor.getString(0)?.let { queries.adapter.reviewAdapter.decode(it) }
        return Review(review)
      }
      1 -> {
        val queries = second as ChatConversationQueries
        val query = first as ChatConversationQueries.ChatConversationByIdQuery<*>
        val statement = value as SqlPreparedStatement
        statement.bindString(0, queries.adapter.idAdapter.encode(query.id))
        return Unit
      }
      2 -> {
        val queries = second as ChatConversationQueries
        val query = first as ChatConversationQueries.ReviewQuery<*>
        val statement = value as SqlPreparedStatement
        statement.bindString(0, queries.adapter.idAdapter.encode(query.id))
        return Unit
      }
      3 -> {
        val queries = second as ChatMessageQueries
        val cursor = value as SqlCursor
        return UnseenCountFactory(
          cursor.getLong(0)!!,
          queries.adapter.conversationIdAdapter.decode(cursor.getString(1)!!)
        )
      }
      // This branch reads the queries from first and the query from second, the reverse of the
      // other branches.
      4 -> {
        val queries = first as ChatMessageQueries
        val query = second as ChatMessageQueries.MessageByIdQuery<*>
        val statement = value as SqlPreparedStatement
        statement.bindString(0, queries.adapter.idAdapter.encode(ChatMessageId(query.messageId)))
        return Unit
      }
      else -> {
        // Kinds 5 and 6 map a whole conversation row through the captured function.
        @Suppress("UNCHECKED_CAST")
        val mapper = first as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
        val queries = second as ChatConversationQueries
        val cursor = value as SqlCursor
        val adapter = queries.adapter
        // Decodes columns 0 to 6 of a conversation row. Only the review column may be NULL, and a
        // NULL there skips reviewAdapter.
        return mapper.invoke(
          adapter.idAdapter.decode(cursor.getString(0)!!),
          adapter.stateAdapter.decode(cursor.getString(1)!!),
          cursor.getString(2)!!,
          cursor.getBoolean(3)!!,
          cursor.getBoolean(4)!!,
          adapter.userIdAdapter.decode(cursor.getString(5)!!),
          cursor.getString(6)?.let { adapter.reviewAdapter.decode(it) },
        )
      }
    }
  }
}
