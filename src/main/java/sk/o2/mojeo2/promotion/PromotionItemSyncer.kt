/*
 * Declares a scoped promotion item syncer whose state carries the signal used for natural syncs.
 */
package sk.o2.mojeo2.promotion

import sk.o2.base.Signal
import sk.o2.scoped.StatefulScoped

public interface PromotionItemSyncer : StatefulScoped<PromotionItemSyncer.State> {
    public data class State(
        val naturalSyncSignal: Signal<*>,
    )
}
