/*
 * Immutable snapshot of one face auto-capture step: the capture frame plus optional phase,
 * detection and result, exposed as a FaceProvider.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureFrame
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.autocapture.FaceAutoCaptureResult
import com.bribetra.dot.face.commons.autocapture.Phase

data class AutoCaptureState2(
    val session: CaptureFrame,
    val phase: Phase?,
    val detection: FaceAutoCaptureDetection?,
    val result: FaceAutoCaptureResult?,
) : FaceProvider
