/*
 * Serializable wrapper whose dosPromotions value may be null, so callers must handle absence.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.Serializable

@Serializable
data class DosPromotionResponse(
    val dosPromotions: ApiDosPromotions?
)
