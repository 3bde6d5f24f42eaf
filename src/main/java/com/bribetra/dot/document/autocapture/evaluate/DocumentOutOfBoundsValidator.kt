/*
 * Returns true only when a document was detected and all four of its corners lie inside the frame
 * shrunk by a fixed border of 0.03 on each side. Corners are compared against 0 and 1, so they are
 * treated as normalized coordinates.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.validation.IntervalDouble

internal class DocumentOutOfBoundsValidator : DocumentAutoCaptureDetectionValidator {

    init {
        Validation.requireInInterval(FRAME_BORDER, IntervalDouble(0.0, 1.0))
    }

    /**
     * Other checks list this exact string in their dependencies.
     */
    override val name = "DOCUMENT_OUT_OF_BOUNDS"
    override val dependencies = emptySet<String>()

    override fun isViolated(document: DocumentAutoCaptureFrameParameters): Boolean {
        document.document?.let { doc ->
            if (isPointWithinBounds(doc.position.topLeft) &&
                isPointWithinBounds(doc.position.topRight) &&
                isPointWithinBounds(doc.position.bottomRight) &&
                isPointWithinBounds(doc.position.bottomLeft)
            ) {
                // This line is reached only when every corner passed; a single corner outside the
                // border makes the result false.
                return true
            }
        }
        return false
    }

    private fun isPointWithinBounds(point: PointDouble): Boolean {
        // Edges count as inside, so x equal to 0.03 or 0.97 passes, while x equal to 0.02 fails.
        return !(point.x < FRAME_BORDER) &&
            !(point.x > 1 - FRAME_BORDER) &&
            !(point.y < FRAME_BORDER) &&
            !(point.y > 1 - FRAME_BORDER)
    }

    companion object {
        private const val FRAME_BORDER = 0.03
    }
}
