/*
 * Binds the seven parameters of a chat-conversation insert, in column order, as a function that
 * the SqlDelight driver applies to a prepared statement. Typed values are encoded through the
 * matching adapter on queries.adapter, while the text and the two flags are bound directly.
 */
package sk.o2.chat.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatReview
import sk.o2.user.UserId

internal class ChatConversationInsertBinder(
  private val queries: ChatConversationQueries,
  private val conversationId: String,
  private val state: sk.o2.chat.ChatConversation.State,
  private val text: String,
  private val isRead: Boolean,
  private val isHidden: Boolean,
  private val userId: String,
  private val review: ChatReview?,
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // The raw id string is wrapped in ChatConversationId first, so idAdapter receives the typed id
    // it encodes.
    statement.bindString(0, queries.adapter.idAdapter.encode(ChatConversationId(conversationId)))
    val adapter = queries.adapter
    statement.bindString(1, adapter.stateAdapter.encode(state))
    statement.bindString(2, text)
    statement.bindBoolean(3, isRead)
    statement.bindBoolean(4, isHidden)
    // userId is wrapped as UserId and encoded through userIdAdapter.
    statement.bindString(5, adapter.userIdAdapter.encode(UserId(userId)))
    // A null review binds SQL NULL without calling reviewAdapter.
    statement.bindString(6, review?.let { adapter.reviewAdapter.encode(it) })
  }
}
