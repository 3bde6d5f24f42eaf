/*
 * Scales the detected corners to the detection area image size and finds the shortest of the four
 * sides. It returns true when that length divided by imageSize.minSide() is at or above the
 * threshold, which must lie in 0.0 to 1.0. With no document the result is false.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.convert.PointScaler
import com.bribetra.dot.image.minSide
import java.util.Collections
import kotlin.math.hypot

internal class SizeTooSmallValidator(val threshold: Double) : DocumentAutoCaptureDetectionValidator {
    init {
        Validation.requireInInterval(threshold, IntervalDouble(0.0, 1.0))
    }

    override val name = "SIZE_TOO_SMALL"
    override val dependencies = emptySet<String>()

    override fun isViolated(parameters: DocumentAutoCaptureFrameParameters): Boolean {
        val document = parameters.document
        if (document != null) {
            val position = document.position
            val imageSize = parameters.detectionAreaImageSize
            // Corners are scaled before measuring so that the side lengths and minSide() share the
            // same units.
            val topLeft = PointScaler.scalePoint(position.topLeft, imageSize)
            val topRight = PointScaler.scalePoint(position.topRight, imageSize)
            val bottomRight = PointScaler.scalePoint(position.bottomRight, imageSize)
            val bottomLeft = PointScaler.scalePoint(position.bottomLeft, imageSize)

            // The four sides, in order, are left, top, right and bottom, each measured as a
            // Euclidean length with hypot.
            val lengths = listOf(
                hypot(bottomLeft.x - topLeft.x, bottomLeft.y - topLeft.y),
                hypot(topLeft.x - topRight.x, topLeft.y - topRight.y),
                hypot(topRight.x - bottomRight.x, topRight.y - bottomRight.y),
                hypot(bottomRight.x - bottomLeft.x, bottomRight.y - bottomLeft.y),
            )
            // Example: if minSide() is 800 and the shortest side is 400, the ratio is 0.5, so a
            // threshold of 0.4 gives true and 0.6 gives false.
            return Collections.min(lengths) / imageSize.minSide() >= threshold
        }
        return false
    }
}
