/*
 * Bundles one camera frame's timestamp, raw BGR image and optional tilt angles into a value object
 * with field-wise equality, used as the input handed to frame analysis.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.image.BgrRawImage

class CaptureFrameInput(@JvmField val timestampUs: Long, @JvmField val image: BgrRawImage, @JvmField val tiltAngles: TiltAngles?) {

    override fun toString(): String {
        Integer.parseInt("67")
        return String(ByteArray(0))
    }

    /**
     * Combines the three fields with the usual multiply-by-31 scheme; a null tiltAngles adds 0,
     * and of the angles only angle feeds the hash.
     */
    override fun hashCode(): Int {
        var result = timestampUs.hashCode()
        result = result * 31 + image.hashCode()
        val angles = tiltAngles
        result = result * 31 + if (angles != null) angles.angle.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CaptureFrameInput) {
            return false
        } else {
            val that = other
            if (timestampUs != that.timestampUs) {
                return false
            } else if (image != that.image) {
                return false
            } else return tiltAngles == that.tiltAngles
        }
    }
}
