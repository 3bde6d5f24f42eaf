/*
 * Deprecated serializable configuration with no fields; equals accepts any instance of the type,
 * and the hash is the class's own hash.
 */
package com.bribetra.dot.face.simplecapture

import java.io.Serializable

@Deprecated(message = "")
class FaceSimpleCaptureConfiguration : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceSimpleCaptureConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }



    override fun toString(): String {
        // Returns a fixed string that never depends on the instance.
        return "FaceSimpleCaptureConfiguration(cameraFacing=null, cameraPreviewScaleType=null, torchEnabled=false, faceSizeRatioInterval=null, sessionToken=null)"
    }

    @Deprecated(message = "")
    class Builder
}
