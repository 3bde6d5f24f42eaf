package sk.o2.businessmessages

import kotlinx.coroutines.flow.Flow

/**
 * Unlike BusinessMessagesDao, no method here takes a subscriber.
 */
interface BusinessMessagesRepository {
    /**
     * @param categories no category means all messages
     */
    fun observeBusinessMessages(categories: Set<BusinessMessage.Category>): Flow<List<BusinessMessage>>

    /**
     * Null while the subscriber has not chosen a method yet.
     */
    fun observeNotificationMethod(): Flow<BusinessNotificationMethod?>
    fun observeAllMessages(): Flow<List<BusinessMessage>>
    suspend fun updateNotificationMethod(method: BusinessNotificationMethod)
    /**
     * This suspends, while the matching DAO calls are plain non-suspending functions.
     */
    suspend fun markAsSeen(id: BusinessMessage.Id)
    fun observeBusinessMessage(id: BusinessMessage.Id): Flow<BusinessMessage?>
    suspend fun deleteMessage(id: BusinessMessage.Id)
    fun observeUnseenCount(): Flow<Long>
}
