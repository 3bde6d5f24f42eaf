/*
 * Holds the metadata of one captured frame: its timestamp, BGR image, optional tilt angles,
 * optional camera capture result and the settable image proxy. Two instances are equal when all
 * five values are equal.
 */
package com.bribetra.dot.capture

import android.hardware.camera2.TotalCaptureResult

import androidx.camera.core.SettableImageProxy

import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.image.BgrRawImage


internal class FrameMetadata2(
    val timestamp: Long,
    val image: BgrRawImage,
    val tiltAngles: TiltAngles?,
    val captureResult: TotalCaptureResult?,
    val settableImage: SettableImageProxy
) {

    /**
     * Compares the five properties in declaration order and returns false at the first one that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameMetadata2) return false

        if (timestamp != other.timestamp) return false
        if (image != other.image) return false
        if (tiltAngles != other.tiltAngles) return false
        if (captureResult != other.captureResult) return false
        if (settableImage != other.settableImage) return false

        return true
    }

    /**
     * Combines the property hashes with multiplier 31. A null tiltAngles or captureResult adds 0,
     * and tilt angles add only the hash of their angle.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (tiltAngles?.angle?.hashCode() ?: 0)
        result = 31 * result + (captureResult?.hashCode() ?: 0)
        result = 31 * result + settableImage.hashCode()
        return result
    }

    override fun toString(): String {
        return String(ByteArray(0))
    }
}
