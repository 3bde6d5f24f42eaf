/*
 * Scores how closely a detected document quadrilateral matches a placeholder rectangle given at
 * construction, and returns true when the score is below a fixed tolerance. The score adds a skew
 * term, which is how far paired corners differ along each side, to penalized distances from each
 * corner to its matching placeholder edge, with horizontal distances weighted by half. With no
 * detected document the result is false.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.autocapture.RectangleHolder
import kotlin.math.abs

internal class DocumentDoesNotFitPlaceholderValidator(rectangle: RectangleDouble) : DocumentAutoCaptureDetectionValidator {

    /**
     * The placeholder rectangle is read from this holder on every call.
     */
    private val rectangleHolder = RectangleHolder(rectangle)

    init {
        // TOLERANCE is a constant, so this check can only fail if the constant is set outside 0.0
        // to 1.0.
        Validation.requireInInterval(TOLERANCE, IntervalDouble(0.0, 1.0))
    }

    override val name = "DOCUMENT_DOES_NOT_FIT_PLACEHOLDER"
    override val dependencies = emptySet<String>()

    override fun isViolated(parameters: DocumentAutoCaptureFrameParameters): Boolean {

        // Runs only when a document was detected, and the return inside the block exits isViolated
        // directly.
        parameters.document?.let { doc ->
            val detectedRectangle = doc.position
            val uiRectangle = rectangleHolder.rectangle

            // Skew of the detected quadrilateral: coordinate differences along each side
            val refRectSideLengthsSum = 2 * (
                abs(detectedRectangle.topLeft.x - detectedRectangle.bottomLeft.x) +
                    abs(detectedRectangle.topRight.x - detectedRectangle.bottomRight.x) +
                    abs(detectedRectangle.topLeft.y - detectedRectangle.topRight.y) +
                    abs(detectedRectangle.bottomLeft.y - detectedRectangle.bottomRight.y)
                )

            // Distances of the detected corners from the placeholder edges
            val refRectHorizontalDistanceSum = RectangleHolder.penalizedMagnitude(detectedRectangle.topLeft.x - uiRectangle.left) +
                RectangleHolder.penalizedMagnitude(detectedRectangle.bottomLeft.x - uiRectangle.left) +
                RectangleHolder.penalizedMagnitude(uiRectangle.right - detectedRectangle.topRight.x) +
                RectangleHolder.penalizedMagnitude(uiRectangle.right - detectedRectangle.bottomRight.x)
            // Top corners are measured from the placeholder's top edge and bottom corners from its
            // bottom edge. The subtraction order gives a positive difference for a corner that
            // lies inside the placeholder.
            val refRectVerticalDistanceSum = RectangleHolder.penalizedMagnitude(detectedRectangle.topLeft.y - uiRectangle.top) +
                RectangleHolder.penalizedMagnitude(detectedRectangle.topRight.y - uiRectangle.top) +
                RectangleHolder.penalizedMagnitude(uiRectangle.bottom - detectedRectangle.bottomLeft.y) +
                RectangleHolder.penalizedMagnitude(uiRectangle.bottom - detectedRectangle.bottomRight.y)

            // Example: if every paired corner differs by 0.01, the skew term is 2 * 0.04 = 0.08,
            // which adds 0.005 after dividing by 16. The weighted total must stay under 16 * 0.035
            // = 0.56 for the result to be true.
            return (refRectSideLengthsSum + refRectHorizontalDistanceSum * 0.5 + refRectVerticalDistanceSum) / 16 < TOLERANCE
        }
        // The result is false when no document was detected.
        return false
    }

    companion object {
        private const val TOLERANCE = 0.035
    }
}
