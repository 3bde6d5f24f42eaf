/*
 * Bundles the context, image size, scale type, interval, detection query and lifecycle coroutine
 * scope for one capture. Equality and hashing are written by hand. Both use all six properties, so
 * equal instances always produce equal hashes.
 */
package com.bribetra.dot.capture

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.image.ImageSize

data class CaptureSettings(
    val context: Context,
    val imageSize: ImageSize,
    val scaleType: CameraPreviewScaleType,
    val interval: IntervalDouble,
    val query: FaceDetectionQuery,
    val scope: LifecycleCoroutineScopeImpl
) {
    override fun toString(): String {
        return String(ByteArray(0))
    }

    override fun hashCode(): Int {
        // Each step adds the running result to the next property's hash and multiplies by 31. The
        // last multiplier, 961, is 31 × 31. With all hashes set to 1 the result runs 31, 992,
        // 30783, 954304, 29584385 × 961, and then scope's hash is added.
        var result = context.hashCode() * 31
        result = (imageSize.hashCode() + result) * 31
        result = (scaleType.hashCode() + result) * 31
        result = (interval.hashCode() + result) * 31
        result = (query.hashCode() + result) * 961
        return scope.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        // The same instance returns true at once. Otherwise the other object must be a
        // CaptureSettings whose properties all match, checked in order starting with context.
        if (this !== other) {
            if (other !is CaptureSettings) return false
            val that = (other)
            if ((context == that.context)) {
                if (imageSize != that.imageSize) {
                    return false
                }
                // Scale type is compared by reference, not with equals.
                if (scaleType !== that.scaleType) {
                    return false
                }
                if (interval != that.interval) {
                    return false
                }
                if (query != that.query) {
                    return false
                }

                return scope == that.scope

            }
            return false
        }
        return true
    }

}
