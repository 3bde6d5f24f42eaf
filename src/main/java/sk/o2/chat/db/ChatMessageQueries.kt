/*
 * Wraps the chatMessage table for SqlDelight. Read methods return Query objects that decode each
 * cursor row through the adapters on ChatMessage.Adapter. Write methods run one SQL statement
 * through the driver and then notify listeners registered under "chatMessage". Because every
 * reader listens on that table name, each insert, update or delete re-runs messageById, messages
 * and unseenCount. Typed ids and enums are encoded to strings going in and decoded coming out, and
 * columns are read by fixed index, so each SELECT's column order must match the mapper's argument
 * order.
 */
package sk.o2.chat.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId
import sk.o2.chat.DbChatMessageType
import sk.o2.chat.UserMessage

class ChatMessageQueries(
  driver: SqlDriver,
  val adapter: ChatMessage.Adapter,
) : TransacterImpl(driver) {
  /**
   * Builds a MessageByIdQuery whose cursor lambda decodes the ten columns for mapper. The `!!` on
   * columns 0 to 5 makes a NULL there throw, while columns 6 to 9 pass through as nulls, and
   * choices is decoded only when present.
   */
  public fun <T : Any> messageById(id: String, mapper: (
    id: ChatMessageId,
    timestamp: Long,
    state: UserMessage.State,
    isSeen: Boolean,
    conversationId: ChatConversationId,
    type: DbChatMessageType,
    textValue: String?,
    markdownValue: String?,
    imageUrl: String?,
    choices: List<String>?,
  ) -> T): Query<T> = MessageByIdQuery(id) { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!!,
      adapter.stateAdapter.decode(cursor.getString(2)!!),
      cursor.getBoolean(3)!!,
      adapter.conversationIdAdapter.decode(cursor.getString(4)!!),
      adapter.typeAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9)?.let { adapter.choicesAdapter.decode(it) }
    )
  }

  /**
   * Conversations with no unseen messages produce no row rather than a zero count. For example,
   * two unseen messages in conversation A and one in B give the rows (2, A) and (1, B).
   */
  public fun unseenCount(): Query<UnseenCount> = Query(-1864839783, arrayOf("chatMessage"), driver,
      "ChatMessage.sq", "unseenCount",
      "SELECT count(id), conversationId\nFROM chatMessage\nWHERE isSeen=0\nGROUP BY conversationId")
      { cursor ->
    UnseenCountFactory(
      cursor.getLong(0)!!,
      adapter.conversationIdAdapter.decode(cursor.getString(1)!!)
    )
  }

  public fun replaceMessage(
    id: String,
    timestamp: Long,
    state: UserMessage.State,
    isSeen: Boolean,
    conversationId: String,
    type: DbChatMessageType?,
    textValue: String?,
    markdownValue: String?,
    imageUrl: String?,
    choices: List<String>?,
  ) {
    // REPLACE uses positional VALUES, so the ten binds must follow the table's column order. A row
    // that conflicts on a unique key is deleted and the new one inserted.
    driver.execute(1895134496, "REPLACE INTO chatMessage VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10) {
      bindString(0, adapter.idAdapter.encode(ChatMessageId(id)))
      bindLong(1, timestamp)
      bindString(2, adapter.stateAdapter.encode(state))
      bindBoolean(3, isSeen)
      bindString(4, adapter.conversationIdAdapter.encode(ChatConversationId(conversationId)))
      // A null type or choices binds SQL NULL without touching the adapter.
      bindString(5, type?.let { adapter.typeAdapter.encode(it) })
      bindString(6, textValue)
      bindString(7, markdownValue)
      bindString(8, imageUrl)
      bindString(9, choices?.let { adapter.choicesAdapter.encode(it) })
    }
    // Notifying after the execute lets listening queries re-run and see the new row.
    notifyQueries(1895134496) { emit ->
      emit("chatMessage")
    }
  }

  /**
   * All stored messages, oldest first; columns in the same order as messageById.
   */
  public fun <T : Any> messages(mapper: (
    id: ChatMessageId,
    timestamp: Long,
    state: UserMessage.State,
    isSeen: Boolean,
    conversationId: ChatConversationId,
    type: DbChatMessageType,
    textValue: String?,
    markdownValue: String?,
    imageUrl: String?,
    choices: List<String>?,
  ) -> T): Query<T> = Query(-1864839784, arrayOf("chatMessage"), driver, "ChatMessage.sq", "messages",
      "SELECT id, timestamp, state, isSeen, conversationId, type, textValue, markdownValue, imageUrl, choicesChoices\nFROM chatMessage\nORDER BY timestamp") { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!!,
      adapter.stateAdapter.decode(cursor.getString(2)!!),
      cursor.getBoolean(3)!!,
      adapter.conversationIdAdapter.decode(cursor.getString(4)!!),
      adapter.typeAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9)?.let { adapter.choicesAdapter.decode(it) }
    )
  }

  /**
   * Changes only the state column of one message. An unknown id updates no row, but listeners are
   * still notified.
   */
  public fun updateState(state: UserMessage.State, id: ChatMessageId) {
    driver.execute(null, "UPDATE chatMessage SET state=? WHERE id=?", 2) {
      bindString(0, adapter.stateAdapter.encode(state))
      bindString(1, adapter.idAdapter.encode(id))
    }
    notifyQueries(-11) { emit -> emit("chatMessage") }
  }

  /**
   * Rewriting timestamp also moves the message within the timestamp ordering used by messages.
   */
  public fun updateStateAndTimestamp(state: UserMessage.State, timestamp: Long, id: ChatMessageId) {
    driver.execute(null, "UPDATE chatMessage SET state=?, timestamp=? WHERE id=?", 3) {
      bindString(0, adapter.stateAdapter.encode(state))
      bindLong(1, timestamp)
      bindString(2, adapter.idAdapter.encode(id))
    }
    notifyQueries(-12) { emit -> emit("chatMessage") }
  }

  /**
   * Only messages still unseen are flipped, which drops this conversation's row from unseenCount.
   */
  public fun markSeenForConversation(conversationId: ChatConversationId) {
    driver.execute(null, "UPDATE chatMessage SET isSeen=1 WHERE isSeen=0 AND conversationId=?", 1) {
      bindString(0, adapter.conversationIdAdapter.encode(conversationId))
    }
    notifyQueries(-13) { emit -> emit("chatMessage") }
  }

  public fun deleteMessage(id: ChatMessageId) {
    driver.execute(null, "DELETE FROM chatMessage WHERE id=?", 1) {
      bindString(0, adapter.idAdapter.encode(id))
    }
    notifyQueries(-14) { emit -> emit("chatMessage") }
  }

  /**
   * Removes every message of one conversation, whatever its seen state.
   */
  public fun deleteForConversation(conversationId: ChatConversationId) {
    driver.execute(null, "DELETE FROM chatMessage WHERE conversationId=?", 1) {
      bindString(0, adapter.conversationIdAdapter.encode(conversationId))
    }
    notifyQueries(-15) { emit -> emit("chatMessage") }
  }

  /**
   * No parameters are bound, so the bind count is 0.
   */
  public fun deleteAll() {
    driver.execute(null, "DELETE FROM chatMessage", 0)
    notifyQueries(-16) { emit -> emit("chatMessage") }
  }

  /**
   * Keeps the requested id so that execute can bind it each time the query runs. Listeners attach
   * to the driver under the table name, so every write notified as "chatMessage" re-runs this
   * query.
   */
  inner class MessageByIdQuery<out T : Any>(
    public val messageId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("chatMessage", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("chatMessage", listener = listener)
    }

    /**
     * LIMIT 1 passes at most one row to the mapper, and an unknown id yields no row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(598641975, """
    |SELECT id, timestamp, state, isSeen, conversationId, type, textValue, markdownValue, imageUrl, choicesChoices
    |FROM chatMessage
    |WHERE id=?
    |LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.idAdapter.encode(ChatMessageId(messageId)))
    }

    override fun toString(): String = "ChatMessage.sq:messageById"
  }
}
