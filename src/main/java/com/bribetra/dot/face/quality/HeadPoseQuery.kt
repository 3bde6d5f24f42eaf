package com.bribetra.dot.face.quality

/**
 * Head pose query contains properties to turn on/off head pose
 * angle evaluation.
 */
data class HeadPoseQuery(val evaluateRoll: Boolean = false, val evaluateYaw: Boolean = false, val evaluatePitch: Boolean = false) {
    /**
     * Builder declares no members and cannot configure a query; use the constructor instead.
     */
    @Deprecated("Not used anymore, please use constructor with named parameters.")
    class Builder
}
