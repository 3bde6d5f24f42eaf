/*
 * Runs once per camera frame: it computes the preview layout for the frame, stores that layout on
 * the session, and publishes a scored face rectangle. The layout must be assigned to the session
 * before the score is computed, because the score reads it back from the session. The status
 * update and the preview callback then go out as two coroutines on the session scope.
 */
package com.bribetra.dot.capture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.capture2.FixedLayoutCalculator
import com.bribetra.dot.client.RectangleCenterer
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.scaleByMinSide
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FaceDetectionAction(
    detectionSession: DetectionSession,
    imageProxy: SettableImageProxy
) : () -> Unit {

    val _detectionSession: DetectionSession = detectionSession
    val _imageProxy: SettableImageProxy = imageProxy

    override fun invoke() {
        val detectionSession = _detectionSession
        val imageProxy = _imageProxy
        val rotation = ImageRotation.fromDegrees(imageProxy.z.d())
        val imageSize = ImageSize(imageProxy.B, imageProxy.C)

        val previewArea = FixedLayoutCalculator(0.76).calculateLayout(
            imageSize,
            rotation,
            detectionSession.imageSize,
            detectionSession.previewScaleType
        )
        detectionSession.previewArea = previewArea

        val rectangle = RectangleCenterer.fitCentered(previewArea.faceBounds, previewArea.cropBounds)
        // The score divides the scaled image size by the face-bounds width, so a narrower face
        // region gives a larger score.
        val status = com.bribetra.dot.capture.ScoredRectangle(
            rectangle,
            scaleByMinSide(detectionSession.previewArea.imageSize, detectionSession.previewArea.scale) / detectionSession.previewArea.faceBounds.width
        )

        // These two launches are independent, so the status update and the callback may finish in
        // either order.
        detectionSession.scope.launch {
            detectionSession.mutableStatus.update { status }
        }
        detectionSession.scope.launch {
            detectionSession.onPreviewAreaUpdated()
        }
    }
}
