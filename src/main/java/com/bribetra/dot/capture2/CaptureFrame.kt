package com.bribetra.dot.capture2

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageSize

/**
 * Layout of a face capture session in one preview: the camera image size (display orientation),
 * the part of the image the preview shows ([cropBounds]), that part as relative image coordinates
 * ([faceBounds], which detections are normalised to) and the placeholder's relative size
 * ([scale], a ratio of the image's shorter side).
 */
data class CaptureFrame(
    val imageSize: ImageSize,
    val cropBounds: RectangleDouble,
    val faceBounds: RectangleDouble,
    val scale: Double,
)
