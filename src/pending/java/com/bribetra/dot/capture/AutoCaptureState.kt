/*
 * Holds a face auto-capture detection together with its phase and an optional status, compared by
 * data-class equality on all three.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.commons.autocapture.Phase

data class AutoCaptureState(
    val detection: FaceAutoCaptureDetection,
    val phase: Phase,
    val status: AutoCaptureStatus?,
) {

    // Always yields an empty string.
    override fun toString(): String = ByteArray(0).decodeToString()
}
