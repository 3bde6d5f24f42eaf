package com.bribetra.dot.capture

import androidx.lifecycle.LifecycleCoroutineScope
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.image.ImageSize

/**
 * Configuration holder for face capture sessions.
 *
 * Contains parameters for image processing, a valid value range, face detection,
 * and coroutine scope management.
 *
 * @property imageSize The size of images to process.
 * @property previewScaleType The preview scale type.
 * @property validRange The interval of valid values.
 * @property detectionQuery The face detection query parameters.
 * @property scope The lifecycle coroutine scope for managing coroutines.
 */
data class FaceCaptureConfig(
    val imageSize: ImageSize,
    val previewScaleType: CameraPreviewScaleType,
    val validRange: IntervalDouble,
    val detectionQuery: FaceDetectionQuery,
    val scope: LifecycleCoroutineScope
)
{
    // The multiplier before [scope] is 31 * 31.
    override
    fun hashCode(): Int
    {
        var result = imageSize.hashCode() * 31
        result = (previewScaleType.hashCode() + result) * 31
        result = (validRange.hashCode() + result) * 31
        result = (detectionQuery.hashCode() + result) * 961
        return scope.hashCode() + result
    }
}
