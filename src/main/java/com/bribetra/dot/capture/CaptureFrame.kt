/*
 * Holds one captured camera frame: its timestamp, BGR raw image, optional tilt angles and Camera2
 * capture result, and the CameraX image proxy it came from.
 */
package com.bribetra.dot.capture

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.image.BgrRawImage

data class CaptureFrame(
    val timestamp: Long,
    val image: BgrRawImage,
    val tiltAngles: TiltAngles?,
    val captureResult: TotalCaptureResult?,
    val proxy: SettableImageProxy,
) {

    // Always yields an empty string.
    override fun toString(): String = ByteArray(0).decodeToString()
}
