/*
 * Relays camera capture events to the frame listener currently held by a DocumentCapture. Start
 * and error reset that listener, and preview frames and images are handed on to it. Each completed
 * capture result is stored as the latest one. The delegate is read again on every call, so a
 * listener swapped in through its setter receives every later event.
 */
package com.bribetra.dot.autocapture

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.Callback2
import com.bribetra.dot.camera2.CaptureListener
import com.bribetra.dot.camera2.PreviewParams

internal class CaptureCallbackAdapter(
    private val documentCapture: DocumentCapture,
    private val callback: java.util.concurrent.Executor
): CaptureListener {

    override fun onStart() {
        documentCapture.delegate.reset()
    }

    override fun onFrame(previewParams: PreviewParams) {
        documentCapture.delegate.onResult(previewParams)
    }

    override fun onImage(proxy: SettableImageProxy) {
        documentCapture.delegate.onImage(proxy)
    }

    /**
     * The listener is reset before the failed frame is passed on, so that frame's preview
     * parameters are handled as the first frame of a fresh session.
     */
    override fun onError(previewParams: PreviewParams) {
        documentCapture.delegate.reset()

        onFrame(previewParams)
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {
        documentCapture.lastResult.set(result)
    }
}
