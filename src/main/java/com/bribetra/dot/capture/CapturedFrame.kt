/*
 * Holds one captured camera frame: its timestamp, BGR image, optional tilt angles, camera2 capture
 * result and image proxy. Two frames are equal only when all five fields are equal, and the hash
 * is built from the same fields.
 */
package com.bribetra.dot.capture

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.image.BgrRawImage

class CapturedFrame(
    val timestamp: Long,
    val image: BgrRawImage,
    val tiltAngles: TiltAngles?,
    val captureResult: TotalCaptureResult?,
    imageProxy: SettableImageProxy?,
) {
    /**
     * The constructor takes a SettableImageProxy, but the property exposes it only through the
     * ImageProxy interface.
     */
    val imageProxy: ImageProxy? = imageProxy

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CapturedFrame) {
            return false
        }
        return timestamp == other.timestamp &&
            image == other.image &&
            tiltAngles == other.tiltAngles &&
            captureResult == other.captureResult &&
            imageProxy == other.imageProxy
    }

    /**
     * Null fields add 0, so frames that are equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = result * 31 + image.hashCode()
        result = result * 31 + (tiltAngles?.hashCode() ?: 0)
        result = result * 31 + (captureResult?.hashCode() ?: 0)
        result = result * 31 + (imageProxy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return String(byteArrayOf())
    }
}
