package sk.o2.subscriber

import kotlinx.coroutines.flow.Flow

/**
 * Null ids always map to null or are ignored; stored ids are compared by value.
 */
interface SubscriberDao {
    fun observeAll(): Flow<List<Subscriber>>
    fun observeById(subscriberId: SubscriberId): Flow<Subscriber?>
    fun observeSelected(): Flow<Subscriber?>
    fun existsById(subscriberId: SubscriberId): Boolean

    fun getAllSubscribers(): List<Subscriber>
    fun getSubscriberById(id: SubscriberId): Subscriber?
    fun getSelectedSubscriber(): Subscriber?
    fun getDefaultSubscriber(): Subscriber?
    /**
     * Resets the subscriber to not loaded; returns the default's id when the selection moved to it.
     */
    fun insertId(id: SubscriberId?): SubscriberId?
    /**
     * Deletes the subscriber; returns the default's id when the selection moved to it.
     */
    fun findId(id: SubscriberId?): SubscriberId?
    fun updateSubscribers(subscribers: List<Subscriber>, selectedId: SubscriberId?)
}
