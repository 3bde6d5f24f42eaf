package com.bribetra.dot.face.quality

/**
 * Head pose is a face evaluation which contains head rotation angles.
 */
data class HeadPose(val roll: HeadPoseAttribute?, val yaw: HeadPoseAttribute?, val pitch: HeadPoseAttribute?)
