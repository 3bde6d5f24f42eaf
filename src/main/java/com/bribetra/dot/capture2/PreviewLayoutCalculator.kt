/*
 * Builds a CaptureFrame from preview parameters: the region size is rotated by its configured
 * degrees, a viewport is fit to the target size, and that viewport is then mapped and measured.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.camera2.PreviewScaler2
import com.bribetra.dot.convert.ScaleTransform
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.minSide
import com.bribetra.dot.image.rotate

internal class PreviewLayoutCalculator(val scaleType: CameraPreviewScaleType) : CaptureResultFactory {

    val geometry = PreviewScaler2()
    val transform = ScaleTransform(1.0)
    val fillRatio = 0.76

    override fun createResult(params: PreviewParams): CaptureFrame {
        val region = params.region.config
        val sourceSize = region.size.rotate(ImageRotation.fromDegrees(region.rotationDegrees))
        val targetSize = params.size
        val cropRect = geometry.computeViewport(sourceSize, targetSize, scaleType)
        val frameCenterAndSize = transform.mapRectangle(sourceSize, cropRect)
        // For example, a mapped width and height of 0.5 on a 1000 by 800 source give min(500, 400)
        // × 0.76 = 304, which is then divided by minSide().
        val tick = Math.min(frameCenterAndSize.width * sourceSize.width, frameCenterAndSize.height * sourceSize.height) * this.fillRatio / sourceSize.minSide()
        return CaptureFrame(sourceSize, cropRect, frameCenterAndSize, tick)
    }
}
