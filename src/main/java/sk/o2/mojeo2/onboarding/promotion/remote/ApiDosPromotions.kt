/*
 * Decodes a response object whose promotions key holds the list of promotions.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiDosPromotions(
    val promotions: List<ApiDosPromotion>
)
