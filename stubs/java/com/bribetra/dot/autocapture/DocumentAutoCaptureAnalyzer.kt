// Stand-in for the SDK's native detection engine: the per-frame document analysis it runs for a
// capture session. Each camera frame is released and reported as "no document found"
// (no phase, no detection, no result).
package com.bribetra.dot.autocapture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.capture2.FrameListener

internal class DocumentAutoCaptureAnalyzer(
    private val controller: DocumentCapture,
    private val params: PreviewParams,
    private val regions: DocumentRegions,
    private val session: CaptureSession,
    private val resultListener: MainThreadDispatcher,
) : FrameListener {

    override fun onImage(image: SettableImageProxy) {
        image.close()
        resultListener.accept(AutoCaptureSnapshot(regions, null, null, null, emptySet()))
    }

    override fun onResult(image: PreviewParams) = Unit

    override fun reset() {
        session.close()
        resultListener.accept(NoOpSink.INSTANCE)
    }
}
