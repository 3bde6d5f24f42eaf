/*
 * Holds the detection inputs: a context, an accepted interval, candidate attributes, a limit, the
 * query and a lifecycle scope.
 */
package com.bribetra.dot.capture

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery

/**
 * Immutable configuration for face detection.
 *
 * Konfigurace deteci obliceje.
 */
internal data class FaceDetectionParams(
    val context: Context,
    val interval: IntervalDouble,
    val candidates: List<FaceAttribute>,
    val limit: Int,
    val query: FaceDetectionQuery,
    val scope: LifecycleCoroutineScopeImpl
) {
    /**
     * Returns empty text, so logging never shows the context, query or scope.
     */
    override fun toString(): String = ""
}
