/*
 * Carries no fields: every instance equals every other, and toString returns fixed text.
 */
package com.bribetra.dot.core.geometry

// All four coordinates of this rectangle are zero.
class RectangleInt {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RectangleInt
    }

    /**
     * Each step computes 31 * 0 + 0, so the hash is always 0.
     */
    override fun hashCode(): Int {
        var result = 0.hashCode()
        result = 31 * result + 0.hashCode()
        result = 31 * result + 0.hashCode()
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String = "RectangleInt(left=0, top=0, right=0, bottom=0)"
}
