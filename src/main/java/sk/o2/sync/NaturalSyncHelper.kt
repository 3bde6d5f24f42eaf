package sk.o2.sync

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import sk.o2.base.Signal
import sk.o2.config.TtlConfigKey

interface NaturalSyncHelper {
    /**
     * Runs sync while sync conditions hold and the data read by loadSyncTimestamp is older than the
     * TTL; failures that shouldRetry accepts are retried.
     */
    fun syncLatest(
        ttlConfigKey: TtlConfigKey,
        loadSyncTimestamp: suspend () -> Long?,
        shouldRetry: (Throwable) -> Boolean = { it is IOException },
        sync: suspend () -> Unit,
    ): Flow<Signal<*>>
}
