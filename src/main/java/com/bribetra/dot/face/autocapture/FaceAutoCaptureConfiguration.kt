/*
 * Deprecated configuration that holds no state: any two instances are equal, share the class-based
 * hash code and print the same fixed text.
 */
package com.bribetra.dot.face.autocapture

import java.io.Serializable

/**
 * Configuration of the face auto capture.
 */
@Deprecated("")
class FaceAutoCaptureConfiguration : Serializable {
    @Deprecated("")
    class Builder {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceAutoCaptureConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        // The text is a constant; the null and false values it lists are not read from any field.
        return "FaceAutoCaptureConfiguration(cameraFacing=null, cameraPreviewScaleType=null, torchEnabled=false, faceSizeRatioInterval=null, qualityAttributeThresholds=null, isDetectionLayerVisible=false, sessionToken=null)"
    }


}
