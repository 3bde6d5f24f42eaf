/*
 * Holds one frame's image size together with its optional detected face and tilt angles, and gives
 * the frame value equality over those three fields.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.ImageSize

class FaceFrame(imageSize: ImageSize, face: FaceDetector.Face?, tiltAngles: TiltAngles?) {
    val imageSize: ImageSize = imageSize

    val face: FaceDetector.Face? = face

    val tiltAngles: TiltAngles? = tiltAngles
    /**
     * Two frames are equal only when image size, face and tilt angles all match; a null face or
     * tilt equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        val frame: FaceFrame
        if (this === other) return true
        if (other !is FaceFrame) return false
        frame = other
        if (imageSize != frame.imageSize) return false
        if (face != frame.face) return false
        if (tiltAngles != frame.tiltAngles) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = imageSize.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field, so field order
        // matters, and 0 stands in for a null face.
        result = 31 * result + (face?.hashCode() ?: 0)
        // Tilt enters the hash only through its angle, contributing 0 when either the tilt or its
        // angle is null.
        result = 31 * result + (tiltAngles?.angle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        "-90".toInt()
        return String(byteArrayOf())
    }

}
