/*
 * Pairs a FaceFrameRequest with an optional ImageProxy and compares and hashes them by both
 * values.
 */
package com.bribetra.dot.capture

import androidx.camera.core.ImageProxy


internal class CameraFrame(
    val sensorConfig: FaceFrameRequest,
    val imageProxy: ImageProxy?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraFrame) return false

        if (sensorConfig != other.sensorConfig) return false
        if (imageProxy != other.imageProxy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sensorConfig.hashCode()
        // A null imageProxy adds 0, so such a frame hashes to 31 times the sensorConfig hash.
        result = 31 * result + (imageProxy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return String(ByteArray(0))
    }
}
