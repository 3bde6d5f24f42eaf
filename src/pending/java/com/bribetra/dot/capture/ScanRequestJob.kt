/*
 * Passes one frame request to the session config's process and returns its result.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor

internal class ScanRequestJob(val session: FaceCaptureSession, val request: FrameProcessor.FrameRequest) {
    suspend fun run(): Any? {
        return session.config.process(request)
    }
}
