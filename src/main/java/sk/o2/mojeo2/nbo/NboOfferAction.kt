/*
 * Defines state reducers for NboResponder: each takes the current State and returns a new one
 * instead of mutating it, one adding the offer id to handledNbos and two removing it. A separate
 * function object writes the offer id into analytics params.
 */
package sk.o2.mojeo2.nbo

import sk.o2.analytics.Analytics
import sk.o2.nbo.NboId

internal class NboOfferAction(private val nboId: NboId) : (NboResponder.State) -> NboResponder.State {
    override fun invoke(state: NboResponder.State): NboResponder.State = NboResponder.State(state.handledNbos + nboId)
}

internal class NboOfferCompleteAction(private val nboId: NboId) : (NboResponder.State) -> NboResponder.State {
    override fun invoke(state: NboResponder.State): NboResponder.State = NboResponder.State(state.handledNbos - nboId)
}

/**
 * Removes the id exactly as completion does; the two differ only in type.
 */
internal class NboOfferFailedAction(private val nboId: NboId) : (NboResponder.State) -> NboResponder.State {
    override fun invoke(state: NboResponder.State): NboResponder.State = NboResponder.State(state.handledNbos - nboId)
}

// Adds the offer id to tracked analytics events.
internal class NboOfferTrackingParams(private val nboId: NboId) : (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.putString("offer_id", nboId.value)
    }
}
