/*
 * Passes listener events into a CaptureSession4. Start, frame, image and error events go to the
 * session's current state object, which is looked up again on every call so each event reaches
 * whichever state is active at that moment. Tilt angles and completed capture results are only
 * stored, in the session's lastResult and pendingResult holders, for other code to read.
 */
package com.bribetra.dot.capture

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.Callback2
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.capture2.TiltListener
import com.bribetra.dot.core.geometry.TiltAngles

internal class CaptureSessionTiltListener(
    val session: CaptureSession4,
    val callback: Callback2
) : TiltListener {

    override fun onStart() {
        session.getCurrentState().reset()
    }

    override fun onFrame(preview: PreviewParams) {
        session.getCurrentState().onResult(preview)
    }

    override fun onImage(proxy: SettableImageProxy) {
        session.getCurrentState().onImage(proxy)
    }

    override fun onError(preview: PreviewParams) {
        // The state is cleared first and the same preview is then handled as a normal frame, so
        // the frame after an error is processed from a fresh state.
        session.getCurrentState().reset()
        this.onFrame(preview)
    }

    override fun onTiltChanged(angles: TiltAngles) {
        session.lastResult.set(angles)
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {
        session.pendingResult.set(result)
    }
}
