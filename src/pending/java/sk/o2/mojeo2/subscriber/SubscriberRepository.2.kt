package sk.o2.mojeo2.subscriber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.subscriber.Subscriber

/**
 * Non-post-paid subscribers map to null instead of being filtered out.
 */
public fun SubscriberRepository.postPaidSubscribers(): Flow<PostPaidLoadedSubscriber?> =
  observeSubscribers().map { it as? PostPaidLoadedSubscriber }

public fun SubscriberRepository.prepaidSubscribers(): Flow<PrepaidLoadedSubscriber?> =
  observeSubscribers().map { it as? PrepaidLoadedSubscriber }

/**
 * Null when no subscriber is default.
 */
public fun SubscriberRepository.defaultSubscriber(): Flow<Subscriber?> {
    return observeAllSubscribers().map { list -> list.firstOrNull { it.isDefault } }
}
