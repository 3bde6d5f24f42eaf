package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.Serializable

/**
 * The promo code part of the promo code check response. Written from its callers: the repository
 * reads the code text, its validity window (ISO date-times) and its status.
 */
@Serializable
data class ApiOnboardingPromoCode(
    val text: String,
    val validFrom: String,
    val validTo: String,
    val status: ApiStatus,
) {
    @Serializable
    enum class ApiStatus {
        ACTIVE,
        INACTIVE,
    }
}
