/*
 * Places a camera image in a preview and sizes a placeholder. It orients the image size, lets the
 * base calculator place the scaled image, centers the part that stays visible and converts it to
 * pixels of the oriented size. The placeholder diameter is the shorter visible side times
 * scaleFactor, divided by the shorter side of that size.
 */
package com.bribetra.dot.face.commons.autocapture.preview

import androidx.camera.view.PreviewView
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import kotlin.math.min

public class DefaultPreviewCalculator public constructor(val scaleFactor: Double) :
    com.bribetra.dot.camera.preview.PreviewCalculator(), PreviewCalculator {
    public fun calculatePreview(size: ImageSize, visibleImageSize: ImageSize, rotation: ImageRotation, scaleType: PreviewView.ScaleType): Preview {
        var size = size
        when (rotation) {
            // Swaps dimensions for quarter turns so the later math uses the upright size; for
            // example, 640x480 becomes 480x640.
            ImageRotation.ROTATE_90, ImageRotation.ROTATE_270 -> size = ImageSize(size.height, size.width)
            ImageRotation.NONE, ImageRotation.ROTATE_180 -> {}
        }
        val surfaceWidth = size.width
        val surfaceHeight = size.height

        val normalizedScaledImageRectangle = com.bribetra.dot.camera.preview.PreviewCalculator
            .calculate(size, visibleImageSize, scaleType)

        // Normalized will be greater than 1 if area of the image is cropped, clipped
        val visibleScaledImageNormalizedWidth = min(normalizedScaledImageRectangle.width, 1.0)
        val visibleScaledImageNormalizedHeight = min(normalizedScaledImageRectangle.height, 1.0)

        // Centers the clipped span: a visible width of 0.8 gives left 0.1 and right 0.9, while a
        // width clipped to 1 gives left 0.
        val normalizedScaledClippedImageLeft = (1.0 - visibleScaledImageNormalizedWidth) / 2.0
        val normalizedScaledClippedImageTop = (1.0 - visibleScaledImageNormalizedHeight) / 2.0

        val visibleScaledImageNormalizedRectangle = RectangleDouble(
            left = normalizedScaledClippedImageLeft,
            top = normalizedScaledClippedImageTop,
            right = normalizedScaledClippedImageLeft + visibleScaledImageNormalizedWidth,
            bottom = normalizedScaledClippedImageTop + visibleScaledImageNormalizedHeight
        )

        val visibleScaledImageRectangleWidth =
            visibleScaledImageNormalizedRectangle.width * surfaceWidth

        val visibleScaledImageRectangleHeight =
            visibleScaledImageNormalizedRectangle.height * surfaceHeight

        val visibleScaledImageMinimumInnerDiameter = min(
            visibleScaledImageRectangleWidth,
            visibleScaledImageRectangleHeight
        )

        val surfaceMinimumInnerDiameter = min(surfaceWidth, surfaceHeight).toDouble()

        // Worked example: a visible width of 0.75 and height of 1.0 on 480x640 give 360 by 640, so
        // the shorter side is 360. With scaleFactor 0.8, the diameter is 288/480 = 0.6.
        return Preview(
            size = size,
            rectangle = normalizedScaledImageRectangle,
            normalizedRectangle = visibleScaledImageNormalizedRectangle,
            placeholderDiameter = (visibleScaledImageMinimumInnerDiameter * scaleFactor) / surfaceMinimumInnerDiameter
        )
    }
}
