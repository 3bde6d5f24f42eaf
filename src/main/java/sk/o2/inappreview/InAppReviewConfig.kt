package sk.o2.inappreview

import kotlinx.serialization.Serializable

/**
 * In-app review settings from the remote config; durations are in milliseconds (see defaultConfig).
 */
@Serializable
data class InAppReviewConfig(
    val timeForReviewAfterActivation: Long,
    val timeForReviewAfterLogin: Long,
    val inAppReviewInterval: Long,
    val inAppReviewEnabled: Boolean,
)
