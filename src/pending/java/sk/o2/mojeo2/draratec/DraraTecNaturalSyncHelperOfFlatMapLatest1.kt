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
internal suspend fun <T> FlowCollector<Signal<T>>.emitSyncedSignals(
    naturalSyncHelper: DraraTecNaturalSyncHelper,
    thunk: () -> Any?,
    subscriber: Subscriber,
    transform: (Signal<LoadedSubscriber>) -> Signal<T>
) {
    // Only kid SIM subscribers are synced, everyone else stays uninitialized
    emitAll(
        if (subscriber is LoadedSubscriber && subscriber.isDraraTec()) {
            // Synced under the credit TTL key, and the identity mapper passes thunk's result on
            // unchanged.
            naturalSyncHelper.naturalSyncHelper.syncLatest(
                DraraTecAdditionalVoiceAndMessagesCreditTtlConfigKey,
                thunk,
                { it },
                transform
            )
        } else {
            // A single Uninitialized, after which the flow completes.
            flowOf(Uninitialized)
        }
    )
}
