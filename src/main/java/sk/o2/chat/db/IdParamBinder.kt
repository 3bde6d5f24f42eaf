/*
 * Binds the single id parameter of a statement, wrapping the raw string in the typed id that
 * matches the kind and encoding it through the ChatMessageQueries adapter.
 */
package sk.o2.chat.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId

// kind 0 binds a message id, any other kind a conversation id.
internal class IdParamBinder(
  private val queries: ChatMessageQueries,
  private val id: String,
  private val kind: Int,
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    when (kind) {
      0 -> statement.bindString(0, queries.adapter.idAdapter.encode(ChatMessageId(id)))
      else -> statement.bindString(0, queries.adapter.conversationIdAdapter.encode(ChatConversationId(id)))
    }
  }
}
