package sk.o2.mojeo2.subscriber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.subscriber.Subscriber

/**
 * Narrows the shared repository contract to this module's types.
 */
interface SubscriberRepository : sk.o2.subscriber.SubscriberRepository {
    /**
     * The scope's subscriber while its details are loaded, null otherwise.
     */
    override fun observeSubscribers(): Flow<LoadedSubscriber?>

    /**
     * Null when no subscriber is default.
     */
    override fun observeDefaultSubscriber(): Flow<Subscriber?>

    fun observeAllSubscribers(): Flow<List<Subscriber>>
}

/**
 * Non-post-paid subscribers map to null instead of being filtered out.
 */
public fun SubscriberRepository.postPaidSubscribers(): Flow<PostPaidLoadedSubscriber?> =
  observeSubscribers().map { it as? PostPaidLoadedSubscriber }

public fun SubscriberRepository.prepaidSubscribers(): Flow<PrepaidLoadedSubscriber?> =
  observeSubscribers().map { it as? PrepaidLoadedSubscriber }
