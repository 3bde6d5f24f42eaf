package com.bribetra.dot.face.quality

/**
 * Determines which face qualities should be evaluated.
 *
 * @property imageQuality Image quality query.
 * @property headPose Head pose query.
 * @property wearables Query for evaluation if face has no face wearables (sunglasses, medical mask,
 *           hat, etc.).
 * @property expression Face expression query.
 *
 */
data class FaceQualityQuery
@JvmOverloads constructor(

    val imageQuality: FaceImageQualityQuery = FaceImageQualityQuery(evaluateSharpness = false,
            evaluateBrightness = false,
            evaluateContrast = false,
            evaluateUniqueIntensityLevels = false,
            evaluateShadow = false,
            evaluateSpecularity = false,
            evaluateBackgroundUniformity = false),

    val headPose: HeadPoseQuery = HeadPoseQuery(),

    val wearables: WearablesQuery = WearablesQuery(evaluateGlasses = false, evaluateMask = false),

    val expression: ExpressionQuery = ExpressionQuery()
) {

    // Builder has no members; construct the query with the constructor instead.
    @Deprecated("in 1.x of Android SDK, use FaceQualityQuery(imageQuality, headPose, wearables, expression) instead")
    class Builder
}
