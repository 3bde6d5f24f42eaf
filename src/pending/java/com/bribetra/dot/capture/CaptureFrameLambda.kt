/*
 * Runs once for an image proxy. It computes a face and crop layout from the frame size and
 * rotation against the session's image size and scale type, and stores that layout on the session.
 * It then launches two coroutines in the session scope: one publishes the centered face rectangle,
 * and the other runs ResetStateCoroutine.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.capture2.FixedLayoutCalculator
import com.bribetra.dot.client.RectangleCenterer
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CaptureFrameLambda(
    private val session: CaptureSession,
    private val proxy: SettableImageProxy,
) : () -> Unit {

    override fun invoke() {
        val imageSize = ImageSize(proxy.width, proxy.height)
        val imageRotationFromDegrees = ImageRotation.fromDegrees(proxy.imageInfo.rotationDegrees)
        val cameraSettings = FixedLayoutCalculator(0.76).calculateLayout(imageSize, imageRotationFromDegrees, session.imageSize, session.scaleType)
        // This is assigned before either launch, so the layout is already stored when either
        // coroutine starts.
        session.cameraSettings = cameraSettings
        val processedFrame = ProcessedFrame(RectangleCenterer.fitCentered(cameraSettings.faceBounds, cameraSettings.cropBounds))
        val scope = session.scope
        // The two launches are independent, and this code does not fix which one finishes first.
        scope.launch {
            // The lambda ignores the previous value, so update simply replaces the result.
            session.mutableResult.update { processedFrame }
        }
        scope.launch(block = ResetStateCoroutine(session, null))
    }
}
