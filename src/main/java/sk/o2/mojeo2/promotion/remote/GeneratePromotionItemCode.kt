/*
 * Wraps one promotion item under the JSON key promoItem, the key that ApiPromotionItems uses for a
 * whole list.
 */
package sk.o2.mojeo2.promotion.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GeneratePromotionItemCode(
    @SerialName(value = "promoItem")
    val promotionItem: ApiPromotionItem,
)
