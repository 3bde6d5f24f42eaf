/*
 * Holds one face auto-capture detection together with its capture mode, the face attributes seen,
 * and a smile liveness result that may be null.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.liveness.smile.SmileLivenessResult
import com.bribetra.dot.face.quality.FaceAttribute

internal data class SmileCaptureState(
    val autoCapture: FaceAutoCaptureDetection,
    val mode: CaptureMode2,
    val smileResult: SmileLivenessResult?,
    val attributes: Set<FaceAttribute>
)
