/*
 * Serializable camera settings: target library, facing, preview scale type and an enabled switch.
 */
package com.bribetra.dot.camera2

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.client.LibraryId
import java.io.Serializable

class CameraConfig(
    val target: LibraryId,
    val facing: CameraFacing,
    val scaleType: CameraPreviewScaleType,
    val enabled: Boolean,
) : Serializable {
    /**
     * True on every instance; nothing assigns it.
     */
    val initialized = true

    class Marker : Serializable
}
