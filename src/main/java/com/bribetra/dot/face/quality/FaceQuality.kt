package com.bribetra.dot.face.quality

/**
 * Class contains several types of evaluation results.
 */
data class FaceQuality(val imageQuality: FaceImageQuality, val headPose: HeadPose, val wearables: Wearables, val expression: Expression)
