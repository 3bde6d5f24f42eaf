/*
 * Adapts a camera2 capture callback to a Kotlin lambda, passing on only each completed capture's
 * TotalCaptureResult and ignoring the session and request.
 */
package com.bribetra.dot.camera2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

internal class SamModel(
        private val callback: (TotalCaptureResult) -> Unit
) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
    ) {
        callback(result)
    }

}
