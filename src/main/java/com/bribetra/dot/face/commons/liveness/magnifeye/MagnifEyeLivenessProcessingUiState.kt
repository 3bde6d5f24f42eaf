/*
 * Carries per-frame UI state: detection, Phase, an after-close-up-start delay flag, an untyped
 * result and events. Its events add READY, STARTED and CLOSE_UP_PHASE_START_REQUESTED to the two
 * capture events.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection

public data class MagnifEyeLivenessProcessingUiState<DETECTION, RESULT> public constructor(
    val detection: FaceAutoCaptureDetection?,
    val phase: Phase,
    val isInAfterCloseUpStartDelay: Boolean,
    val result: Any?,
    val events: Set<Event>
) {
    public enum class Event {
        READY,

        STARTED,

        DISTANT_FACE_CAPTURED,

        CLOSE_UP_PHASE_START_REQUESTED,

        CLOSE_UP_FACE_CAPTURED;
    }
}
