/*
 * Persists call blocker data: blocked calls in a SQLDelight table, read as a list flow, and the
 * enabled flag in the key-value store. Writes switch to the IO dispatcher, so callers may suspend
 * from any thread, including main.
 */
package sk.o2.callblocker

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.msisdn.Msisdn

@Inject
class CallBlockerDao(
    private val queries: BlockedCallQueries,
    private val dispatcherProvider: DispatcherProvider,
    private val keyValueStore: KeyValueStore,
    private val clock: Clock,
) {
    /**
     * Re-runs the query and emits the full list each time the table changes, mapping rows through
     * mapper on the IO dispatcher.
     */
    fun blockedCalls(): Flow<List<BlockedCall>> {
        return queries.getBlockedCalls(::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    /**
     * Null until the user has enabled or disabled blocking once.
     */
    val isEnabled: Flow<Boolean?>
        get() = keyValueStore.observeBoolean(KEY_ENABLED)

    suspend fun setEnabled(enabled: Boolean) {
        withContext(dispatcherProvider.io) {
            keyValueStore.putBoolean(KEY_ENABLED, enabled)
        }
    }

    suspend fun insertBlockedCall(msisdn: Msisdn, timestamp: Long) {
        withContext(dispatcherProvider.io) {
            queries.insertBlockedCall(msisdn, timestamp)
        }
    }

    /**
     * Prunes history using the same timestamp units that were passed to insertBlockedCall.
     */
    suspend fun deleteOlderThan(timestamp: Long) {
        withContext(dispatcherProvider.io) {
            queries.deleteOlderThan(timestamp)
        }
    }

    private companion object {
        /**
         * Changing this key orphans the stored choice, and isEnabled goes back to null.
         */
        const val KEY_ENABLED = "call_blocker_enabled"
    }
}
