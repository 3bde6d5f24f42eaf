/*
 * Runs the SQL for the `chatConversation` table. Reads decode columns by position through the
 * `ChatConversation.Adapter` codecs and hand them to a caller-supplied mapper. Each write encodes
 * its typed arguments, runs one statement on the driver and then notifies the `chatConversation`
 * table. Every query built here listens on that same table name, so it re-runs after any insert,
 * update or delete. All reads use `LIMIT 1` and return at most one row.
 */
package sk.o2.chat.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatReview
import sk.o2.user.UserId

public class ChatConversationQueries(
    driver: app.cash.sqldelight.db.SqlDriver,
    internal val adapter: ChatConversation.Adapter
) : app.cash.sqldelight.TransacterImpl(driver) {
    /**
     * The columns are read in SELECT order, 0 to 6. `!!` throws `NullPointerException` if any
     * column except `review` is NULL, and a NULL review reaches the mapper as null. The statement
     * has no WHERE clause, so it returns at most one row from the whole table.
     */
    public fun <T : Any> chatConversation(mapper: (
      id: ChatConversationId,
      state: sk.o2.chat.ChatConversation.State,
      flowId: String,
      isInitialized: Boolean,
      isInputEnabled: Boolean,
      userId: UserId,
      review: ChatReview?,
    ) -> T): app.cash.sqldelight.Query<T> = Query(-2076044545, arrayOf("chatConversation"), driver,
    "ChatConversation.sq", "chatConversation", """
        |SELECT id, state, flowId, isInitialized, isInputEnabled, userId, review
        |FROM chatConversation
        |LIMIT 1""".trimMargin()) { cursor ->
      mapper(
        cursor.getString(0)!!.let { adapter.idAdapter.decode(it) },
        cursor.getString(1)!!.let { adapter.stateAdapter.decode(it) },
        cursor.getString(2)!!,
        cursor.getBoolean(3)!!,
        cursor.getBoolean(4)!!,
        cursor.getString(5)!!.let { adapter.userIdAdapter.decode(it) },
        cursor.getString(6)?.let { string ->
              adapter.reviewAdapter.decode(string)
              }
      )
    }

    /**
     * Maps the typed row back to `ChatConversation`, unwrapping the conversation and user ids to
     * strings with `.value`.
     */
    public fun chatConversation(): Query<ChatConversation> =
        chatConversation { id, state, flowId, isInitialized, isInputEnabled, userId, review ->
          ChatConversation(id.value, state, flowId, isInitialized, isInputEnabled, userId.value, review)
        }

    /**
     * Decodes columns exactly as `chatConversation` does. The difference is that the query is an
     * inner `ChatConversationByIdQuery`, which binds `id` and therefore yields no row when no
     * conversation has that id.
     */
    public fun <T : Any> chatConversationById(id: ChatConversationId,
        mapper: (
      id: ChatConversationId,
      state: sk.o2.chat.ChatConversation.State,
      flowId: String,
      isInitialized: Boolean,
      isInputEnabled: Boolean,
      userId: UserId,
      review: ChatReview?,
    ) -> T): Query<T> = ChatConversationByIdQuery(id) { cursor ->
      mapper(
        cursor.getString(0)!!.let { adapter.idAdapter.decode(it) },
        cursor.getString(1)!!.let { adapter.stateAdapter.decode(it) },
        cursor.getString(2)!!,
        cursor.getBoolean(3)!!,
        cursor.getBoolean(4)!!,
        cursor.getString(5)!!.let { adapter.userIdAdapter.decode(it) },
        cursor.getString(6)?.let { string ->
              adapter.reviewAdapter.decode(string)
              }
      )
    }

    /**
     * The lambda names its first parameter `conversationId` so that it does not shadow the `id`
     * argument used for the lookup.
     */
    public fun chatConversationById(id: ChatConversationId): Query<ChatConversation> =
        chatConversationById(id) { conversationId, state, flowId, isInitialized, isInputEnabled, userId, review ->
          ChatConversation(conversationId.value, state, flowId, isInitialized, isInputEnabled, userId.value, review)
        }

    /**
     * A missing conversation gives no row. An existing one with a NULL review gives a `Review`
     * holding null, so callers can tell the two cases apart.
     */
    public fun review(id: ChatConversationId): Query<Review> = ReviewQuery(id) { cursor ->
      Review(
        cursor.getString(0)?.let { string ->
              adapter.reviewAdapter.decode(string)
              }
      )
    }

    /**
     * `VALUES` is positional, so the seven binds must follow the table's column order.
     */
    public fun insertConversation(
      id: ChatConversationId,
      state: sk.o2.chat.ChatConversation.State,
      flowId: String,
      isInitialized: Boolean,
      isInputEnabled: Boolean,
      userId: UserId,
      review: ChatReview?,
    ) {
      driver.execute(null, "INSERT INTO chatConversation VALUES (?, ?, ?, ?, ?, ?, ?)", 7) {
        bindString(0, adapter.idAdapter.encode(id))
        bindString(1, adapter.stateAdapter.encode(state))
        bindString(2, flowId)
        bindBoolean(3, isInitialized)
        bindBoolean(4, isInputEnabled)
        bindString(5, adapter.userIdAdapter.encode(userId))
        // A null review binds SQL NULL, which the read queries decode back to null.
        bindString(6, review?.let { adapter.reviewAdapter.encode(it) })
      }
      // Each statement passes its own negative identifier. Emitting `chatConversation` wakes every
      // listener registered on that table, including the by-id and review queries.
      notifyQueries(-1) { emit -> emit("chatConversation") }
    }

    /**
     * If no row has the given id, nothing changes, but listeners are still notified.
     */
    public fun updateState(state: sk.o2.chat.ChatConversation.State, id: ChatConversationId) {
      driver.execute(null, "UPDATE chatConversation SET state=? WHERE id=?", 2) {
        bindString(0, adapter.stateAdapter.encode(state))
        bindString(1, adapter.idAdapter.encode(id))
      }
      notifyQueries(-2) { emit -> emit("chatConversation") }
    }

    public fun updateInitialized(isInitialized: Boolean, id: ChatConversationId) {
      driver.execute(null, "UPDATE chatConversation SET isInitialized=? WHERE id=?", 2) {
        bindBoolean(0, isInitialized)
        bindString(1, adapter.idAdapter.encode(id))
      }
      notifyQueries(-3) { emit -> emit("chatConversation") }
    }

    public fun updateInputEnabled(isInputEnabled: Boolean, id: ChatConversationId) {
      driver.execute(null, "UPDATE chatConversation SET isInputEnabled=? WHERE id=?", 2) {
        bindBoolean(0, isInputEnabled)
        bindString(1, adapter.idAdapter.encode(id))
      }
      notifyQueries(-4) { emit -> emit("chatConversation") }
    }

    public fun updateReview(review: ChatReview?, id: ChatConversationId) {
      driver.execute(null, "UPDATE chatConversation SET review=? WHERE id=?", 2) {
        bindString(0, review?.let { adapter.reviewAdapter.encode(it) })
        bindString(1, adapter.idAdapter.encode(id))
      }
      notifyQueries(-5) { emit -> emit("chatConversation") }
    }

    public fun deleteChatConversation(id: ChatConversationId) {
      driver.execute(null, "DELETE FROM chatConversation WHERE id=?", 1) {
        bindString(0, adapter.idAdapter.encode(id))
      }
      notifyQueries(-6) { emit -> emit("chatConversation") }
    }

    /**
     * Clears every conversation row and sends a single table notification.
     */
    public fun deleteAll() {
      driver.execute(null, "DELETE FROM chatConversation", 0)
      notifyQueries(-7) { emit -> emit("chatConversation") }
    }

    /**
     * Declared as an inner class so that it can use the outer driver. It keeps `id` so that each
     * re-execution after a notification binds the same key.
     */
    internal inner class ChatConversationByIdQuery<out T : Any>(
      public val id: ChatConversationId,
      mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
      public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> = driver.executeQuery(-1626190991, """
          |SELECT id, state, flowId, isInitialized, isInputEnabled, userId, review
          |FROM chatConversation
          |WHERE id=?
          |LIMIT 1""".trimMargin(), mapper, 1) {
            // The binding uses `id.value` directly instead of `idAdapter.encode`. Lookups only
            // find rows written by `insertConversation` while the adapter encodes an id to that
            // same string.
            bindString(0, this@ChatConversationByIdQuery.id.value)
          }

      public override fun addListener(listener: app.cash.sqldelight.Query.Listener): Unit {
        driver.addListener("chatConversation", listener = listener)
      }

      public override fun removeListener(listener: app.cash.sqldelight.Query.Listener): Unit {
        driver.removeListener("chatConversation", listener = listener)
      }

      public override fun toString(): String = "ChatConversation.sq:chatConversationById"
    }

    internal inner class ReviewQuery<out T : Any>(
      public val id: ChatConversationId,
      mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
      /**
       * Selects only the review column, which is column 0 for the `Review` mapper above.
       */
      public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> = driver.executeQuery(1547353948, "SELECT review FROM chatConversation WHERE id=? LIMIT 1", mapper, 1) {
            bindString(0, this@ReviewQuery.id.value)
          }

      public override fun addListener(listener: app.cash.sqldelight.Query.Listener): Unit {
        driver.addListener("chatConversation", listener = listener)
      }

      public override fun removeListener(listener: app.cash.sqldelight.Query.Listener): Unit {
        driver.removeListener("chatConversation", listener = listener)
      }

      public override fun toString(): String = "ChatConversation.sq:review"
    }
}
