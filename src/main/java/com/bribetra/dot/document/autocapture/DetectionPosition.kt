package com.bribetra.dot.document.autocapture

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.RectangleDouble

/**
 * A structure representing coordinates of document detection coordinates.
 * @property topLeft Top left [PointDouble] coordinates of detection.
 * @property topRight Top right [PointDouble] coordinates of detection.
 * @property bottomRight Bottom right [PointDouble] coordinates of detection.
 * @property bottomLeft Bottom left [PointDouble] coordinates of detection.
 */
@ConsistentCopyVisibility
public data class DetectionPosition internal constructor(
    val topLeft: PointDouble,
    val topRight: PointDouble,
    val bottomRight: PointDouble,
    val bottomLeft: PointDouble
) {
    /**
     * Creates a new [DetectionPosition] instance with coordinates normalized to a new reference rectangle.
     *
     * @param newReferenceRectangle The rectangle in the reference space to which the coordinates should be normalized.
     *
     * @return A new [DetectionPosition] instance with normalized coordinates.
     */
    internal fun normalizeTo(newReferenceRectangle: RectangleDouble): DetectionPosition {
        // Maps the corners into the space of the reference rectangle. For example, with left 0.1
        // and width 0.8, x 0.5 becomes (0.5 - 0.1) / 0.8 = 0.5. A zero width or height divides
        // doubles by zero and gives Infinity or NaN, not an exception.
        val w = newReferenceRectangle.width
        val h = newReferenceRectangle.height
        val l = newReferenceRectangle.left
        val t = newReferenceRectangle.top
        val r = newReferenceRectangle.right
        val b = newReferenceRectangle.bottom

        // The right and bottom corners subtract 1 - right and 1 - bottom; for a rectangle centered
        // in [0, 1] this equals left and top. For example, right 0.9 gives 0.1.
        return DetectionPosition(
            PointDouble((topLeft.x - l) / w, (topLeft.y - t) / h),
            PointDouble((topRight.x - (1 - r)) / w, (topRight.y - t) / h),
            PointDouble((bottomRight.x - (1 - r)) / w, (bottomRight.y - (1 - b)) / h),
            PointDouble((bottomLeft.x - l) / w, (bottomLeft.y - (1 - b)) / h)
        )
    }
}
