/*
 * Pairs a rectangle with a score and gives the pair value equality, so two instances match only
 * when their rectangles are equal and their scores compare equal.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.RectangleDouble

internal class ScoredRectangle(
    val rectangle: RectangleDouble,
    val score: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScoredRectangle) {
            return false
        }
        if (rectangle != other.rectangle) {
            return false
        }
        // Double.compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which
        // keeps equality consistent with the Double hash used below.
        if (score.compareTo(other.score) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return rectangle.hashCode() * 31 + score.hashCode()
    }

    override fun toString(): String {
        return String(ByteArray(0))
    }
}
