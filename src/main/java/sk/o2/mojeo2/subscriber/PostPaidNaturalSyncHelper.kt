package sk.o2.mojeo2.subscriber

import kotlinx.coroutines.flow.Flow
import sk.o2.base.Signal
import sk.o2.config.TtlConfigKey
import sk.o2.subscriber.SubscriberId

/**
 * Sync entry point for data that only postpaid subscribers carry.
 */
interface PostPaidNaturalSyncHelper {
    /**
     * Emits signals for key, scoped to subscriberId; valueSource may yield null.
     */
    fun <T : Any?> of(subscriberId: SubscriberId, key: TtlConfigKey, valueSource: suspend () -> T?, throwable: (throwable: Throwable) -> Unit): Flow<Signal<T>>
}
