/*
 * Passes every completed camera2 capture result to the handler the owning fragment returns. No
 * other capture callbacks are overridden.
 */
package com.bribetra.dot.camera2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

class CameraCaptureCallback(private val owner: BaseCameraFragment) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
        // The handler is fetched from the owner anew for each result.
        owner.captureResultHandler().onCaptureResult(result)
    }
}
