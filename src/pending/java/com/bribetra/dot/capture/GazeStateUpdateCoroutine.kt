/*
 * Publishes one eye-gaze update into the analyzer's state flow as a new AutoCaptureResult,
 * combining the update's fields with the face ids already in the UI state; run retries until
 * compareAndSet swaps the value it read.
 */
package com.bribetra.dot.capture

internal class GazeStateUpdateCoroutine(private val viewModel: LivenessCameraAnalyzer, private val update: AutoCaptureEyeGazeState)
{
    suspend fun run()
    {
        while (true)
        {
            val state = viewModel.stateFlow

            val old = state.value

            val eyeGazeResult = update.livenessResult
            val livenessCheckIndex = update.index
            val livenessCheckSessionInfo = update.sessionInfo
            val awaitingCorner = update.corner
            
            val gazeEyes = if (eyeGazeResult != null) setOf(GazeEvent.RESULT_READY) else emptySet()
            val captureAllowed = if (livenessCheckSessionInfo == LivenessCheckState.ACTIVE && eyeGazeResult == null && awaitingCorner == null && livenessCheckIndex > 0) setOf(GazeEvent.CAPTURE_ALLOWED) else emptySet()
            // With an ACTIVE check, no result and no awaiting corner, an index above zero allows
            // capture and index zero marks it completed; for example, index 2 gives
            // CAPTURE_ALLOWED.
            val captureCompleted = if (livenessCheckSessionInfo == LivenessCheckState.ACTIVE && eyeGazeResult == null && awaitingCorner == null && livenessCheckIndex == 0) setOf(GazeEvent.CAPTURE_COMPLETED) else emptySet()
            val captureState = update.autoCaptureDetection

            // The capture state is null once a result exists; otherwise it is NONE, or the
            // CaptureState named like the awaiting corner.
            val nextData = AutoCaptureResult(
                captureState,
                    if (eyeGazeResult != null)
                        null
                    else
                        if (awaitingCorner == null) CaptureState.NONE else
                            CaptureState.valueOf(awaitingCorner.name),

                        eyeGazeResult,
                        viewModel.uiState.value.faceIds + gazeEyes + captureAllowed + captureCompleted
            )
            
            if (state.compareAndSet(old, nextData)) break
        }
    }
}
