/*
 * Holds the inputs for a face detection run (an Android context, an interval, face modules, a
 * count and a query) and compares requests by value over all five.
 */
package com.bribetra.dot.capture

import android.content.Context
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.modules.DotFaceModule

class DetectionRequest constructor(
        val context: Context,
        val interval: IntervalDouble,
        val items: List<DotFaceModule>,
        val count: Int,
        val query: FaceDetectionQuery
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetectionRequest) return false
        return context == other.context && interval == other.interval && items == other.items &&
                count == other.count && query == other.query
    }

    /**
     * Folds the same five fields that equals compares, adding each hash and then multiplying by
     * 31, so equal requests hash alike; if every hash is 1, the steps give 31, 992, 30783, 954304,
     * 29583455.
     */
    override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (interval.hashCode() + result) * 31
        result = (items.hashCode() + result) * 31
        result = (count.hashCode() + result) * 31
        return (query.hashCode() + result) * 31
    }

    override fun toString(): String {
        "13".toInt()
        return String(byteArrayOf())
    }
}
