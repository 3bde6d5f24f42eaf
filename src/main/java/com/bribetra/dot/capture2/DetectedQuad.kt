/*
 * Holds an image size, two rectangles and a scale as one value, compared and hashed field by
 * field.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageSize

class DetectedQuad(
    val imageSize: ImageSize,

    val faceBounds: RectangleDouble,

    val cropBounds: RectangleDouble,

    val scale: Double
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetectedQuad) return false

        if (imageSize != other.imageSize) return false
        if (faceBounds != other.faceBounds) return false
        if (cropBounds != other.cropBounds) return false
        // compareTo is used instead of != so NaN equals NaN and 0.0 differs from -0.0. This
        // matches how Double.hashCode treats the same values below, keeping equals and hashCode
        // consistent.
        if (scale.compareTo(other.scale) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageSize.hashCode()
        result = 31 * result + faceBounds.hashCode()
        result = 31 * result + cropBounds.hashCode()
        result = 31 * result + scale.hashCode()
        return result
    }

    override fun toString(): String = byteArrayOf().decodeToString()
}
