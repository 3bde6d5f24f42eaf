/*
 * Turns every row of a query's cursor into one collection, and the choice of collection depends on
 * `type`. When `type` is 0, each row is mapped to an `UnseenCount` and stored in a map from
 * conversation id to count. Otherwise the mapped rows are gathered into an insertion-ordered set.
 * The rows are read with the query's own mapper, so `query` must produce rows of the kind that
 * `type` expects.
 */
package sk.o2.chat

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import sk.o2.chat.db.UnseenCount

class CursorResultMapper(private val query: Query<Any>, type: Int) : Function1<SqlCursor, QueryResult<Any?>> {
    @JvmField
    public val type: Int = type

    // Type 0 collects unseen counts per conversation, any other type collects all mapped rows into a set.
    override fun invoke(cursor: SqlCursor): QueryResult<Any?> {
        when (type) {
            0 -> {
                // If two rows carry the same conversation id, the later count replaces the earlier
                // one, but the key keeps its first position in the insertion order.
                val map = kotlin.collections.LinkedHashMap<sk.o2.chat.ChatConversationId, Any>()
                while (cursor.next().value) {
                    // The cast throws `ClassCastException` if the query's mapper yields anything
                    // other than `UnseenCount`, so type 0 must only be paired with an unseen-count
                    // query.
                    val unseenCount = query.mapper.invoke(cursor) as UnseenCount
                    map.put(ChatConversationId(unseenCount.conversationId), unseenCount.count)
                }
                return app.cash.sqldelight.db.QueryResult.Value(map)
            }
            else -> {
                // Rows that are equal by `equals` collapse into one entry, so this branch may
                // return fewer elements than the cursor had rows.
                val set = kotlin.collections.LinkedHashSet<Any>()
                while (cursor.next().value) {
                    val row = query.mapper.invoke(cursor)
                    set.add(row)
                }
                return app.cash.sqldelight.db.QueryResult.Value(set)
            }
        }
    }
}
