package sk.o2.subscriber

import kotlinx.coroutines.flow.Flow
import sk.o2.msisdn.Msisdn

/**
 * The subscriber table as the DAO sees it. LS is the app's loaded subscriber type, the only kind
 * whose details are stored.
 */
interface BaseSubscriberQueries<LS : LoadedSubscriber> {
    fun allSubscribers(): List<Subscriber>

    fun allSubscribersFlow(): Flow<List<Subscriber>>

    fun subscriberById(id: SubscriberId): Subscriber?

    fun subscriberByIdFlow(subscriberId: SubscriberId): Flow<Subscriber?>

    fun defaultSubscriber(): Subscriber?

    fun selectedSubscriber(): Subscriber?

    fun selectedSubscriberFlow(): Flow<Subscriber?>

    /**
     * Returns the number of changed rows.
     */
    fun setSelected(id: SubscriberId): Long

    /**
     * Clears the selected flag on every row but notId; returns the number of changed rows.
     */
    fun unselectOthers(notId: SubscriberId): Long

    /**
     * Writes the details of newSubscriber over the stored row of oldSubscriber.
     */
    fun update(oldSubscriber: Subscriber, newSubscriber: LS)

    fun insertLoaded(subscriber: LS)

    fun insert(subscriber: NotLoadedSubscriber)

    /**
     * Changes only msisdn, permissions and the default flag; the details stay.
     */
    fun updateSubscriber(
        msisdn: Msisdn,
        permissions: Set<SubscriberPermission>,
        isDefault: Boolean,
        id: SubscriberId,
    )

    /**
     * Returns whatever function returns, so callers can read rows inside one transaction.
     */
    fun <R> transaction(function: () -> R): R

    fun deleteById(id: SubscriberId)
}
