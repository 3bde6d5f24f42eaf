/*
 * Holds a context, a value interval, an optional region and a detection query, and compares and
 * hashes instances by all four values.
 */
package com.bribetra.dot.capture

import android.content.Context

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery


class FaceDetectionParams2(
    val context: Context,
    val interval: IntervalDouble,
    val region: RectangleDouble?,
    val query: FaceDetectionQuery
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceDetectionParams2) return false
        if (context != other.context) return false
        if (interval != other.interval) return false
        if (region != other.region) return false
        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + interval.hashCode()
        // A null region adds 0 to the hash, which matches equals treating two null regions as
        // equal.
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + query.hashCode()
        return 31 * result
    }

    override fun toString(): String = String(ByteArray(0))
}
