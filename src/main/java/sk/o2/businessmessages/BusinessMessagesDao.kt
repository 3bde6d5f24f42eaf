/*
 * Declares the storage contract for business messages. Observe methods return Flows that callers
 * collect for live results, while insert, deleteMessage, markSeen and deleteOlderThan are plain
 * writes. The top-level mapper turns a query row's columns into a BusinessMessage, passing them in
 * the same order.
 */
package sk.o2.businessmessages

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

/**
 * Every call is keyed by the subscriber the messages belong to.
 */
interface BusinessMessagesDao {
    fun observeUnseenCount(subscriberId: SubscriberId): Flow<Long>
    fun observeBusinessMessages(
        categories: Set<BusinessMessage.Category>,
        subscriberId: SubscriberId
    ): Flow<List<BusinessMessage>>
    fun insert(message: BusinessMessage, subscriberId: SubscriberId)
    fun deleteMessage(id: BusinessMessage.Id, subscriberId: SubscriberId)
    fun markSeen(id: BusinessMessage.Id, subscriberId: SubscriberId)
    fun deleteOlderThan(timestamp: Long, subscriberId: SubscriberId)
    /**
     * The nullable element lets the flow report that no matching message exists.
     */
    fun observeBusinessMessage(
        id: BusinessMessage.Id,
        subscriberId: SubscriberId
    ): Flow<BusinessMessage?>
    /**
     * Emits a set of message categories for the subscriber, as its return type shows.
     */
    fun observeBusinessMessageIds(subscriberId: SubscriberId): Flow<Set<BusinessMessage.Category>>
}

// Maps a businessMessage row to the domain model.
internal fun mapper(
    id: BusinessMessage.Id,
    category: BusinessMessage.Category,
    title: String,
    body: String,
    timestamp: Long,
    imageUrl: String?,
    actions: List<BusinessMessage.Action>?,
    seen: Boolean
): BusinessMessage = BusinessMessage(id, category, title, body, timestamp, imageUrl, actions, seen)
