/*
 * Extracts a template from a detected face on the Default dispatcher and reports start, success or
 * failure to the session's capture listener. Whatever the outcome, the frame is cleared from the
 * UI and the YUV buffer is closed.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.convert.YuvFrame
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class FaceDetectionJob(val captureSession: CaptureSource, val frame: FaceDetector.Face, val image: BgrRawImage, val frameBuffer: YuvFrame) {
    suspend fun run() {
        return withContext(Dispatchers.Default) {
            try {
                captureSession.captureListener.onExtractTemplateStarted()

                captureSession.captureListener.onExtractTemplateSucceeded(
                    ExtractTemplateResult(
                        captureSession.analyzer.extract(image, frame),
                        frameBuffer
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as an
                // extraction failure.
                throw e
            } catch (e: Throwable) {
                captureSession.captureListener.onExtractTemplateFailed(e)
            } finally {
                captureSession.sessionUiManager.clearFrame()

                frameBuffer.close()
            }
        }
    }
}
