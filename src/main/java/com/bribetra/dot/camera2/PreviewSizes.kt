package com.bribetra.dot.camera2

import android.util.Size

import androidx.camera.core.CameraInfo

internal object PreviewSizes {

    // Swaps width and height when the sensor is rotated by 90 or 270 degrees relative to the given rotation.
    @JvmStatic
    fun orientSize(base: PreviewSize, relativeRotation: Int, cameraInfo: CameraInfo): PreviewSize {
        val correctedAngle = cameraInfo.getSensorRotationDegrees(relativeRotation)

        return when (correctedAngle) {
            90, 270 -> PreviewSize(Size(base.size.height, base.size.width))

            else -> base
        }
    }
}
