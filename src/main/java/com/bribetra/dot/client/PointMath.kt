package com.bribetra.dot.client

import com.bribetra.dot.core.geometry.PointDouble

import kotlin.math.hypot

object PointMath {

    /**
     * Returns the point lying `distance` away from [start] along the
     * direction given by [start] and [end].
     */
    fun offsetPoint(start: PointDouble, end: PointDouble, distance: Double): PointDouble {
        val v = Vector(start, end)
        val norm = hypot(v.dx, v.dy)
        val scale = distance / norm
        return PointDouble(x = v.dx * scale + start.x, y = v.dy * scale + start.y)
    }

}
