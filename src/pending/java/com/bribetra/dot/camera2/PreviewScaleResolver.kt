/*
 * Chooses a fit or fill preview from the scale type, the mode and the camera facing, using a
 * CameraSettings built on each call.
 */
package com.bribetra.dot.camera2

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.convert.PreviewKind

/**
 * Maps a [CameraPreviewScaleType] to a [PreviewKind]. For [CameraPreviewScaleType.AUTO] the
 * result depends on the mode and, for some modes, on the camera facing.
 */
internal object PreviewScaleResolver {

    fun resolvePreviewScale(type: CameraPreviewScaleType, mode: LibraryId, direction: CameraFacing): PreviewKind {
        val settings = CameraSettings(type, mode, direction)

        // FIT_CENTER gives FIT whatever the mode or facing; only AUTO looks at the mode.
        return when (settings.scaleType) {
            CameraPreviewScaleType.FIT_CENTER -> {
                PreviewKind.FIT
            }
            // Any mode not listed below throws IllegalArgumentException instead of falling back to
            // a default kind.
            CameraPreviewScaleType.AUTO -> when (settings.mode) {
                LibraryId.FACE_DETECTION -> {
                    PreviewKind.FILL
                }
                // For face capture and liveness, the back camera gets FIT and the front camera
                // gets FILL. For example, FACE_LIVENESS with FRONT yields FILL.
                LibraryId.FACE_CAPTURE, LibraryId.FACE_LIVENESS -> when (settings.facing) {
                    CameraFacing.BACK -> PreviewKind.FIT
                    CameraFacing.FRONT -> PreviewKind.FILL
                }
                LibraryId.DOCUMENT_CAPTURE -> {
                    PreviewKind.FILL
                }
                else -> throw IllegalArgumentException("Unsupported value: ${settings.mode}")
            }
        }
    }
}
