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
     * Runs sync like NaturalSyncHelper.syncLatest while subscriberId is a loaded postpaid
     * subscriber; loadSyncTimestamp may yield null for data never synced.
     */
    fun of(
        subscriberId: SubscriberId,
        ttlConfigKey: TtlConfigKey,
        loadSyncTimestamp: suspend () -> Long?,
        sync: suspend () -> Unit,
    ): Flow<Signal<*>>
}
