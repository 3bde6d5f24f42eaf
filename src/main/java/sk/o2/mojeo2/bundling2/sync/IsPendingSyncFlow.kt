/*
 * Turns a flow of optional pending-sync rows into a flow of booleans, with one output for each
 * upstream value.
 */
package sk.o2.mojeo2.bundling2.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.bundling2.db.PendingSync

internal class IsPendingSyncFlow(private val upstream: Flow<PendingSync?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<PendingSync?> {
        override suspend fun emit(value: PendingSync?) {
            // A missing row (null) counts as not pending, so it emits false.
            val pending = value?.pendingSync ?: false
            collector.emit(pending)
        }
    }
}
