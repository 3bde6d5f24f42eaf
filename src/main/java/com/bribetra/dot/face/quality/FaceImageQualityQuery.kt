package com.bribetra.dot.face.quality

/**
 *
 * @property evaluateSharpness Whether the face image sharpness should be evaluated.
 * @property evaluateBrightness Whether the face image uniform illumination should be evaluated.
 * @property evaluateContrast Whether the face image contrast should be evaluated.
 * @property evaluateUniqueIntensityLevels Whether the unique intensity levels should be evaluated.
 * @property evaluateShadow Whether the face image shadow should be evaluated.
 * @property evaluateSpecularity Whether the face image specularity should be evaluated.
 * @property evaluateBackgroundUniformity Whether the face image background uniformity should be evaluated.
 */
data class FaceImageQualityQuery
@JvmOverloads constructor(

    val evaluateSharpness: Boolean = false,

    val evaluateBrightness: Boolean = false,

    val evaluateContrast: Boolean = false,

    val evaluateUniqueIntensityLevels: Boolean = false,

    val evaluateShadow: Boolean = false,

    val evaluateSpecularity: Boolean = false,

    val evaluateBackgroundUniformity: Boolean = false
) {

    // Builder has no members; construct the query with the constructor instead.
    @Deprecated("in 1.x of Android SDK, use FaceImageQualityQuery(evaluateSharpness, evaluateBrightness, evaluateContrast, true, evaluateShadow, evaluateSpecularity, evaluateBackgroundUniformity) instead")
    class Builder
}
