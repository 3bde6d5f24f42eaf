package com.bribetra.dot.camera2

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.client.LibraryId

/**
 * Inputs from which [PreviewScaleResolver] picks the preview kind.
 */
internal data class CameraSettings(
    /** Requested preview scale type. */
    val scaleType: CameraPreviewScaleType,
    /** Mode the preview is shown for. */
    val mode: LibraryId,
    /** Front or back camera. */
    val facing: CameraFacing
) {
    override fun toString(): String {
        return ""
    }
}
