/*
 * Holds face auto-capture settings: quality thresholds, size bounds, an optional label, an
 * interval and a detection query. Each value is set once in the constructor and can only be read
 * through its getter. Values are stored exactly as passed, so any ordering between minSize and
 * maxSize is the caller's to keep.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.autocapture.QualityAttributeThresholds
import com.bribetra.dot.face.detection.FaceDetectionQuery

internal class CaptureSettings(
    thresholds: QualityAttributeThresholds,
    minSize: Int,
    maxSize: Int,
    label: String?,
    interval: IntervalDouble,
    query: FaceDetectionQuery
){
    private val thresholds = thresholds
    private val minSize = minSize
    private val maxSize = maxSize
    private val label = label
    private val interval = interval
    private val query = query

    fun getThresholds(): QualityAttributeThresholds {
        return thresholds
    }

    fun getMinSize(): Int {
        return minSize
    }

    fun getMaxSize(): Int {
        return maxSize
    }

    /**
     * May be null, so callers must handle a missing label.
     */
    fun getLabel(): String? {
        return label
    }

    fun getInterval(): IntervalDouble {
        return interval
    }

    fun getQuery(): FaceDetectionQuery {
        return query
    }

}
