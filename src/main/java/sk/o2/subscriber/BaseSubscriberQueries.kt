package sk.o2.subscriber

import kotlinx.coroutines.flow.Flow
import sk.o2.msisdn.Msisdn
import sk.o2.systempermissions.SystemPermission

/**
 * Type parameter LS is not used by any member shown here.
 */
interface BaseSubscriberQueries<LS : LoadedSubscriber> {
    fun getSelectedSubscriber(): Subscriber?

    fun countById(subscriberId: SubscriberId): Long

    /**
     * Returns whatever body returns, so callers can read counts or rows inside one transaction.
     */
    fun <T> transaction(body: () -> T): T

    fun getAllSubscribers(): List<Subscriber>

    fun getSubscriberById(id: SubscriberId): Subscriber?

    fun countBySubscriberId(subscriberId: SubscriberId): Long

    fun observeAll(): Flow<List<Subscriber>>

    fun observeById(subscriberId: SubscriberId): Flow<Subscriber?>

    fun insert(subscriber: NotLoadedSubscriber): Unit

    fun observeSelected(): Flow<Subscriber?>

    /**
     * Takes the new values and the stored LoadedSubscriber they replace.
     */
    fun update(subscriber: Subscriber, loadedSubscriber: LoadedSubscriber): Unit

    fun deleteById(subscriberId: SubscriberId): Unit

    fun delete(subscriber: LoadedSubscriber): Unit

    fun getDefaultSubscriber(): Subscriber?

    fun insertSubscriber(
        _msisdn: Msisdn,
        _permissions: Set<SystemPermission>,
        _isDefault: Boolean,
        subscriber_id: SubscriberId,
    ): Unit
}
