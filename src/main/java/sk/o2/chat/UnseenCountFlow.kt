package sk.o2.chat

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Maps each query emission to unseen counts per conversation, read on the IO dispatcher.
class UnseenCountFlow(
    private val upstream: Flow<Query<*>>,
    private val dao: ChatMessagesDao
) : Flow<Map<ChatConversationId, Long>> {
    override suspend fun collect(
        collector: FlowCollector<Map<ChatConversationId, Long>>
    ) {
        upstream.collect {
            // Only the cursor read runs on IO; the emit happens back in the collector's context.
            collector.emit(
                withContext(dao.dispatcherProvider.io) {
                    it.execute { cursor ->
                        val result = mutableMapOf<ChatConversationId, Long>()
                        // Column 1 is the conversation id and column 0 its count. Rows with a null
                        // id are skipped, a null count throws, and a repeated id keeps the last
                        // count.
                        while (cursor.next().value) {
                            cursor.getString(1)?.run {
                                result[ChatConversationId(this)] = cursor.getLong(0)!!
                            }
                        }
                        QueryResult.Value(result)
                    }.value
                }
            )
        }
    }
}
