// Stand-in for the SDK's native detection engine: the per-frame face analysis it runs for a face
// auto-capture session (in place of the native pipeline CaptureController builds). Each preview
// layout is reported, each camera frame is released and reported as "no face found" (no phase,
// no detection, no result). Access stays behind the SDK's licence: the engine runs only when the
// licence contract enables face detection.
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.capture2.CaptureFrame
import com.bribetra.dot.capture2.FrameListener
import com.bribetra.dot.capture2.PreviewLayoutCalculator
import com.bribetra.dot.core.DotSdk

internal fun checkFaceEngineLicensed() {
    check(DotSdk.getSession().license.contract?.dot?.mobile?.face?.detected == true) {
        "Face feature is not licensed."
    }
}

internal class FaceAutoCaptureAnalyzer(
    private val session: CaptureSession4,
    private val layout: PreviewLayoutCalculator,
) : FrameListener {

    @Volatile
    private var frame: CaptureFrame? = null

    override fun onResult(image: PreviewParams) {
        checkFaceEngineLicensed()
        val frame = layout.createResult(image)
        this.frame = frame
        session.getFrameSource().onUiState(AutoCaptureState2(frame, null, null, null))
    }

    override fun onImage(image: SettableImageProxy) {
        image.close()
        frame?.let { session.getFrameSource().onUiState(AutoCaptureState2(it, null, null, null)) }
    }

    override fun reset() {
        frame = null
        session.getFrameSource().onUiState(DefaultFaceProvider.INSTANCE)
    }
}
