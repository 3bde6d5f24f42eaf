package com.bribetra.dot.capture

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.CaptureListener
import com.bribetra.dot.camera2.PreviewParams
import java.util.concurrent.Executor

/**
 * Camera session events of a face auto-capture fragment, handed to the session's current frame
 * listener (as CaptureCallbackAdapter does for documents). A camera start resets the session; a
 * preview error resets it and lays it out again.
 */
internal class FacePresenter(
    private val session: CaptureSession4,
    private val executor: Executor,
) : CaptureListener {

    override fun onStart() {
        session.getCurrentState().reset()
    }

    override fun onFrame(problem: PreviewParams) {
        session.getCurrentState().onResult(problem)
    }

    override fun onImage(image: SettableImageProxy) {
        session.getCurrentState().onImage(image)
    }

    override fun onError(problem: PreviewParams) {
        session.getCurrentState().reset()
        onFrame(problem)
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {
        session.lastResult.set(result)
    }
}
