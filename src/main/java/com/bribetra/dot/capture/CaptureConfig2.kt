/*
 * Holds one capture setup's context, image size, scale type, interval, options, detection query
 * and coroutine scope as a data class, keeping the generated equals but overriding hashing and
 * text form.
 */
package com.bribetra.dot.capture

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.image.ImageSize


internal data class CaptureConfig2(
    val context: Context,
    val imageSize: ImageSize,
    val scaleType: CameraPreviewScaleType,
    val interval: IntervalDouble,
    val options: NullSentinel,
    val detectionQuery: FaceDetectionQuery,
    val scope: LifecycleCoroutineScope
) {
    /**
     * Folds in all seven properties, so instances equal under the generated equals hash alike; Int
     * multiplication wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = result * 31 + imageSize.hashCode()
        result = result * 31 + scaleType.hashCode()
        result = result * 31 + interval.hashCode()
        result = result * 31 + options.hashCode()
        result = result * 31 + detectionQuery.hashCode()
        // the scope is combined with a factor of 31 * 31
        result = result * 961 + scope.hashCode()
        return result
    }

    override fun toString(): String {
        return String(ByteArray(0))
    }
}
