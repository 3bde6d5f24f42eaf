/*
 * Turns an invitation success event into its result, but holds the result back until the view
 * model's state reports ready.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take

import sk.o2.mojeo2.bundling2.Bundling2MemberHandler
import sk.o2.mojeo2.bundling2.InviteBundling2MemberSuccessResult

class InviteMemberTransform(private val viewModel: Bundling2ViewModel) {
    // Waits for the first ready state, then emits the invitation result once
    suspend fun FlowCollector<InviteBundling2MemberSuccessResult>.transform(value: Bundling2MemberHandler.Event.InviteMemberEvent.Success) {
        // States that are not ready map to null and are skipped. take(1) then ends the flow after
        // the first ready state, so the result is emitted only once, however often stateFlow emits
        // later.
        emitAll(
            viewModel.stateFlow.mapNotNull { viewModelState -> if (viewModelState.isReady) value.result else null }
                .take(1)
        )
    }
}
