/*
 * Computes a CaptureFrame from a source size, rotation, target size and scale type passed in on
 * each call, with fillRatio chosen by the caller.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.PreviewScaler2
import com.bribetra.dot.convert.PreviewKind
import com.bribetra.dot.convert.ScaleTransform
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.minSide
import com.bribetra.dot.image.rotate

class FixedLayoutCalculator(val fillRatio: Double) : ProcessingMarker {

    val geometry = PreviewScaler2()
    val transform = ScaleTransform(PreviewKind.Standard)

    fun calculateLayout(sourceSize: ImageSize, rotation: ImageRotation, targetSize: ImageSize, scaleType: CameraPreviewScaleType): CaptureFrame {
        // Because the size is rotated first, the viewport, the mapping and the tick all work in
        // the rotated orientation, and CaptureFrame receives the rotated size.
        val rotatedSize = sourceSize.rotate(rotation)
        val cropRect = geometry.computeViewport(rotatedSize, targetSize, scaleType)
        val frameCenterAndSize = transform.mapRectangle(rotatedSize, cropRect)
        // The tick scales linearly with fillRatio, so 0.5 instead of 1.0 gives half the value for
        // the same frame.
        val tick = Math.min(frameCenterAndSize.width * rotatedSize.width, frameCenterAndSize.height * rotatedSize.height) * this.fillRatio / rotatedSize.minSide()
        return CaptureFrame(rotatedSize, cropRect, frameCenterAndSize, tick)
    }
}
