/*
 * Immutable UI state combining the latest auto-capture detection, face status, smile liveness
 * result and two sets of processing steps. create is a static factory that maps positional
 * arguments onto the named fields.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.liveness.smile.SmileLivenessResult

data class CaptureState2(
    val detection: FaceAutoCaptureDetection? = null,
    val phase: FaceStatus? = null,
    val liveness: SmileLivenessResult? = null,
    val activeChecks: Set<ProcessingStep> = emptySet(),
    val completedChecks: Set<ProcessingStep> = emptySet(),
) {
    companion object {
        @JvmStatic
        fun create(
            autoCaptureStage: FaceAutoCaptureDetection?,
            status: FaceStatus?,
            identity: SmileLivenessResult?,
            captureStatus: LinkedHashSet<ProcessingStep>,
            orientation: Set<ProcessingStep>
        ): CaptureState2 = CaptureState2(
            detection = autoCaptureStage,
            phase = status,
            liveness = identity,
            activeChecks = captureStatus,
            completedChecks = orientation
        )
    }
}
