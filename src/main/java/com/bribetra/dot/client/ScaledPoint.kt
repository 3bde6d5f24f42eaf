/*
 * Value pairing a PointFloat with a float scale. Equality and hash use both fields.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.geometry.PointFloat

class ScaledPoint(@JvmField val point: PointFloat, @JvmField val scale: Float) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledPoint) return false
        if (point != other.point) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f. This stays
        // consistent with Float.hashCode below, which plain == would not be.
        return scale.compareTo(other.scale) == 0
    }

    override fun hashCode(): Int {
        return point.hashCode() * 31 + scale.hashCode()
    }

    override fun toString(): String {
        "95".toInt()
        return byteArrayOf().decodeToString()
    }
}
