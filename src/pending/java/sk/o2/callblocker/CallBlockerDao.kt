package sk.o2.callblocker

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore

@Inject
internal class CallBlockerDao(
    private val queries: BlockedCallQueries,
    private val dispatcherProvider: DispatcherProvider,
    private val keyValueStore: KeyValueStore,
    private val clock: Clock,
) {
    /**
     * Re-emits the full list whenever the table changes. Queries run on the io dispatcher, not the
     * collector's.
     */
    fun blockedCalls(): Flow<List<BlockedCall>> {
        return queries.getBlockedCalls(::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }
}
