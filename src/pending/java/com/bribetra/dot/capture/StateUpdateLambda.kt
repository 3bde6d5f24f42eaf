/*
 * Merges the current smile capture input and capture settings into the analyzer's mutable UI
 * state. update reads the current snapshot and turns the smile result, tracking history and
 * requested attributes into processing-step markers. It then builds an updated copy and retries
 * with compareAndSet until no other writer changed the value in between.
 */
package com.bribetra.dot.capture

class StateUpdateLambda(
    val source: LivenessCameraAnalyzer2,
    val input: SmileCaptureState,
    val settings: CaptureSets,
) {
    fun update() {
        val pending = source.mutableUiState
        var snapshot: CaptureState2
        var done: Boolean
        // Retries until the state flow accepts the merged snapshot.
        do {
            snapshot = pending.value
            val smileResult = input.smileResult
            // A present smile result adds SMILE_RESULT, while null adds nothing.
            val progressStage = if (smileResult == null) emptySet<ProcessingStep>() else setOf(ProcessingStep.SMILE_RESULT)
            val acceptanceSignals = settings.history
            val acceptanceMarkers = ArrayList<ProcessingStep>()
            for (acceptanceSignal in acceptanceSignals) {
                val mappedSignal = when (acceptanceSignal) {
                    // Only DETECTED maps to a marker, and any other history entry throws, ending
                    // the update with nothing written.
                    TrackedFace.DETECTED -> ProcessingStep.FACE_TRACKED
                    else -> throw NoWhenBranchMatchedException()
                }
                acceptanceMarkers.add(mappedSignal)
            }
            val autoCaptureStage = input.autoCapture
            val modeValue = input.mode
            // Existing active checks come from source.uiState, not from snapshot.
            val activeStages = source.uiState.value.activeChecks
            val requestedChecks = input.attributes
            val requestedChecksMarkers = ArrayList<ProcessingStep>()
            for (requestedCheck in requestedChecks) {
                // Ordinals 0 and 1 give the two requested-check markers, and any higher ordinal
                // throws.
                val requestedCheckMarker = when (requestedCheck.ordinal) {
                    0 -> ProcessingStep.FIRST_REQUESTED_CHECK
                    1 -> ProcessingStep.SECOND_REQUESTED_CHECK
                    else -> throw NoWhenBranchMatchedException()
                }
                requestedChecksMarkers.add(requestedCheckMarker)
            }
            // Adding to a set keeps earlier entries first and drops duplicates, so {FACE_TRACKED}
            // plus SMILE_RESULT and a DETECTED history gives {FACE_TRACKED, SMILE_RESULT}.
            val completedStages = activeStages + requestedChecksMarkers + progressStage + acceptanceMarkers
            val queue = settings.candidates
            val updated = snapshot.copy(
                detection = autoCaptureStage,
                phase = modeValue,
                liveness = smileResult,
                activeChecks = completedStages,
                completedChecks = queue
            )
            // When the value no longer matches snapshot, the loop recomputes everything from the
            // fresh value.
            done = pending.compareAndSet(snapshot, updated)
        } while (!done)
    }
}
