/*
 * An interface with no members of its own, nesting a value-compared pair of PointFloat.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.core.geometry.PointFloat

interface FacePoints {
    data class PointFloatPair(val firstPoint: PointFloat, val secondPoint: PointFloat)
}
