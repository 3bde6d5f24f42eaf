/*
 * Exposes untyped streams of all subscribers and of the default subscriber.
 */
package sk.o2.subscriber

import kotlinx.coroutines.flow.Flow

interface SubscriberRepository {
    fun observeSubscribers(): Flow<*>
    fun observeDefaultSubscriber(): Flow<*>
}
