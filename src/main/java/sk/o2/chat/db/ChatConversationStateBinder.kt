package sk.o2.chat.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.chat.ChatConversationId

// kind 0 binds a true flag and the id, kind 1 only the id, any other kind the ENDED state and the id.
internal class ChatConversationStateBinder(
  private val queries: ChatConversationQueries,
  private val conversationId: String,
  private val kind: Int,
) : (SqlPreparedStatement) -> Unit {
  /**
   * The two-argument form uses kind 2, which falls to the ENDED branch.
   */
  constructor(queries: ChatConversationQueries, conversationId: String) : this(queries, conversationId, 2)

  override fun invoke(statement: SqlPreparedStatement) {
    // The id is always the last placeholder: index 1 when a value precedes it, index 0 when it
    // stands alone.
    when (kind) {
      0 -> {
        statement.bindBoolean(0, true)
        statement.bindString(1, queries.adapter.idAdapter.encode(ChatConversationId(conversationId)))
      }
      1 -> {
        statement.bindString(0, queries.adapter.idAdapter.encode(ChatConversationId(conversationId)))
      }
      else -> {
        statement.bindString(0, queries.adapter.stateAdapter.encode(sk.o2.chat.ChatConversation.State.ENDED))
        statement.bindString(1, queries.adapter.idAdapter.encode(ChatConversationId(conversationId)))
      }
    }
  }
}
