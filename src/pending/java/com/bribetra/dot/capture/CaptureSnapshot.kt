/*
 * Immutable value holding optional auto-capture and simple-capture results plus a set of allowed
 * processing steps, compared and hashed field by field.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.simplecapture.FaceSimpleCaptureResult

class CaptureSnapshot(
    val autoCapture: FaceAutoCaptureDetection? = null,
    val simpleCapture: FaceSimpleCaptureResult? = null,
    val allowedStates: Set<ProcessingStep> = emptySet(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureSnapshot) return false

        if (autoCapture != other.autoCapture) return false
        if (simpleCapture != other.simpleCapture) return false
        // Set equality ignores order, so the same steps added in a different order still match.
        if (allowedStates != other.allowedStates) return false

        return true
    }

    override fun hashCode(): Int {
        // Absent results hash to 0, so a snapshot with no results and no steps hashes to
        // 31*(31*0+0)+0 = 0.
        var result = autoCapture?.hashCode() ?: 0
        result = 31 * result + (simpleCapture?.hashCode() ?: 0)
        result = 31 * result + allowedStates.hashCode()
        return result
    }

    override fun toString(): String {
        return String(ByteArray(0))
    }
}
