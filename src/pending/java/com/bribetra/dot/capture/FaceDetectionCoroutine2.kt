/*
 * Runs SmileLivenessRunner as the block on Dispatchers.Default over the session's current frame
 * detail and the given image, and returns its result.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.image.BgrRawImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceDetectionCoroutine2(private val detector: FaceCaptureSession,
                              private val image: BgrRawImage) {

    suspend fun run(): Any? {
        // Precondition: sessionState.frame must be set before run(), or the !! throws
        // NullPointerException.
        val frame = detector.sessionState.frame!!.detail

        val frameRequest = FrameProcessor.FrameRequest(frame)

        return withContext(Dispatchers.Default, SmileLivenessRunner(detector,
                image,
                frameRequest))
    }

}
