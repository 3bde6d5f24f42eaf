package sk.o2.mojeo2.nbo

import sk.o2.analytics.Analytics
import sk.o2.nbo.NboId

/**
 * These reducers return a new State. Starting an offer adds its id to `handledNbos`.
 */
class NboOfferAction(private val nboId: NboId) : (NboResponder.State) -> NboResponder.State {
    override fun invoke(state: NboResponder.State): NboResponder.State = NboResponder.State(state.handledNbos + nboId)
}

class NboOfferCompleteAction(private val nboId: NboId) : (NboResponder.State) -> NboResponder.State {
    override fun invoke(state: NboResponder.State): NboResponder.State = NboResponder.State(state.handledNbos - nboId)
}

/**
 * Failure removes the id exactly as completion does, so no outcome leaves the offer marked as
 * handled.
 */
class NboOfferFailedAction(private val nboId: NboId) : (NboResponder.State) -> NboResponder.State {
    override fun invoke(state: NboResponder.State): NboResponder.State = NboResponder.State(state.handledNbos - nboId)
}

// Adds the offer id to tracked analytics events.
class NboOfferTrackingParams(private val nboId: NboId) : (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.put("offer_id", nboId.value)
    }
}
