/*
 * Serializable promotion item; its code, discount amount and validity strings may be null, but its
 * id, status and promotion may not.
 */
package sk.o2.mojeo2.promotion.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPromotionItem(
    val id: String,
    val status: String,
    val code: String?,
    val discountAmount: Double?,
    val validFrom: String?,
    val validTo: String?,
    val promotion: ApiPromotion,
)
