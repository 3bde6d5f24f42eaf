package com.bribetra.dot.core.geometry

data class PointDouble(val x: Double, val y: Double) {

    /**
     * Returns a new [PointDouble] with the x-coordinate adjusted to be mirrored
     * across the vertical center line of a coordinate system where [x] ranges from 0 to 1.
     * The y-coordinate remains unchanged.
     */
    fun mirrorX(): PointDouble {
        return copy(x = 1.0 - x)
    }
}
