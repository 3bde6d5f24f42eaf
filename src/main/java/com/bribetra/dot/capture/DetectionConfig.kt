/*
 * Bundles the context, interval, bounds, settings and query used for a face detection run into one
 * immutable value.
 */
package com.bribetra.dot.capture

import android.content.Context
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery

internal data class DetectionConfig(
    val context: Context,
    val interval: IntervalDouble,
    val bounds: RectangleDouble,
    val settings: NullSentinel,
    val query: FaceDetectionQuery
) {

    /**
     * Adds each field's hash to the running total and multiplies by 31, including after the last
     * field; with every field hashing to 0 the result is 0.
     */
    override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (interval.hashCode() + result) * 31
        result = (bounds.hashCode() + result) * 31
        result = (settings.hashCode() + result) * 31
        return (query.hashCode() + result) * 31
    }

    /**
     * Returns an empty string, so printing an instance shows none of its fields.
     */
    override fun toString(): String = ""
}
