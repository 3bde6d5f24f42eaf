/*
 * Serializable holder of a promo code and its promo; decoding fails if either is missing.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiOnboardingPromoCodesResponse(
    val promoCode: ApiOnboardingPromoCode,
    val promo: ApiOnboardingPromo,
)
