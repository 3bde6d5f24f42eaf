/*
 * Wraps a list of promotion items under the JSON key promoItem.
 */
package sk.o2.mojeo2.promotion.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPromotionItems(
    @SerialName(value = "promoItem")
    val promotionItems: List<ApiPromotionItem>,
)
