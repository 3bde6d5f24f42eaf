/*
 * Provides a deprecated configuration with no state. Every instance equals every other instance,
 * hashes to the class's hash code and prints one fixed string.
 */
package com.bribetra.dot.face.liveness.smile

import java.io.Serializable

@Deprecated("SmileLiveness is discontinued")
class SmileLivenessConfiguration : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every instance is equal to every other because there is no state to compare.
        if (other !is SmileLivenessConfiguration) return false
        return true
    }

    override fun hashCode(): Int {
        // Same value for every instance, matching equals.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        // The listed fields are only fixed text and do not exist on this class.
        return "SmileLivenessConfiguration(cameraFacing=null, cameraPreviewScaleType=null, torchEnabled=false, faceSizeRatioInterval=null, isDetectionLayerVisible=false, sessionToken=null, qualityAttributeThresholds=null)"
    }

    @Deprecated("SmileLiveness is discontinued")
    class Builder
}
