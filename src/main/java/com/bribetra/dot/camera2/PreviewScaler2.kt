package com.bribetra.dot.camera2

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageSize
import kotlin.math.max

/**
 * Works out which part of a camera image a preview view shows, as a rectangle normalized to the
 * image: FIT shows the whole image, FILL crops the image centrally to the view's aspect ratio.
 */
class PreviewScaler2 {
    fun computeViewport(imageSize: ImageSize, viewSize: ImageSize, scaleType: CameraPreviewScaleType): RectangleDouble {
        if (scaleType == CameraPreviewScaleType.FIT || viewSize.width <= 0 || viewSize.height <= 0) {
            return RectangleDouble(0.0, 0.0, 1.0, 1.0)
        }
        val imageWidth = imageSize.width.toDouble()
        val imageHeight = imageSize.height.toDouble()
        val scale = max(viewSize.width / imageWidth, viewSize.height / imageHeight)
        val visibleWidth = viewSize.width / scale / imageWidth
        val visibleHeight = viewSize.height / scale / imageHeight
        val left = (1.0 - visibleWidth) / 2.0
        val top = (1.0 - visibleHeight) / 2.0
        return RectangleDouble(left, top, left + visibleWidth, top + visibleHeight)
    }
}
