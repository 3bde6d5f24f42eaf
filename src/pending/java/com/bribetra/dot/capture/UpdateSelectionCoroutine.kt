/*
 * Applies one auto-capture result to a frame session's mutable state flow, replacing status,
 * details and message.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureEvent.AutoCaptureResult
import com.bribetra.dot.capture2.CaptureState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateSelectionCoroutine(
    val session: FrameSession,
    val result: AutoCaptureResult,
) : suspend (CoroutineScope) -> Unit {

    // Merges the auto-capture result into the session state, adding its kinds to the current ones.
    override suspend fun invoke(scope: CoroutineScope) {
        // The update function may rerun this lambda until its compare-and-set succeeds, so the
        // copy must stay free of side effects.
        session.mutableState.update { state: CaptureState2 ->
            state.copy(
                status = result.status,
                details = result.details,
                message = result.message,
                stateKinds = session.state.value.stateKinds + result.kinds.map { kind ->
                    when (kind) {
                        // Each result kind maps to the state kind of the same name; the when is
                        // exhaustive, so a new Kind fails to compile until mapped.
                        AutoCaptureResult.Kind.PRIMARY -> CaptureState2.CaptureStateKind.PRIMARY
                        AutoCaptureResult.Kind.SECONDARY -> CaptureState2.CaptureStateKind.SECONDARY
                    }
                },
            )
        }
    }
}
