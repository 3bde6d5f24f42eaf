/*
 * Holds the displacement from one point to another as dx and dy, and two vectors are equal when
 * both components compare equal.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.geometry.PointDouble

class Vector(fromPoint: PointDouble, toPoint: PointDouble) {
    val dx = (toPoint.x - fromPoint.x)
    val dy = (toPoint.y - fromPoint.y)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Vector) {
            return false
        }
        if (dx.compareTo(other.dx) != 0) {
            return false
        }
        return dy.compareTo(other.dy) == 0
    }

    /**
     * Combines the two component hashes with factor 31, so hashes 2 and 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        return dx.hashCode() * 31 + dy.hashCode()
    }

    override fun toString(): String {
        return byteArrayOf().decodeToString()
    }
}
