package sk.o2.mojeo2.draratec

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTtlConfigKey
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.isDraraTec
import sk.o2.subscriber.Subscriber

/**
 * Suspends until the chosen flow completes, forwarding every signal into this collector.
 */
internal suspend fun FlowCollector<Signal<*>>.emitSyncedSignals(
    naturalSyncHelper: DraraTecNaturalSyncHelper,
    thunk: suspend () -> Long?,
    subscriber: Subscriber?,
    transform: suspend () -> Unit,
) {
    // Only kid SIM subscribers are synced, everyone else stays uninitialized
    emitAll(
        if (subscriber is LoadedSubscriber && subscriber.isDraraTec) {
            // Synced under the credit TTL key: thunk loads the sync timestamp, transform syncs.
            naturalSyncHelper.naturalSyncHelper.syncLatest(
                DraraTecAdditionalVoiceAndMessagesCreditTtlConfigKey,
                thunk,
                sync = transform,
            )
        } else {
            // A single Uninitialized, after which the flow completes.
            flowOf(Uninitialized)
        }
    )
}
