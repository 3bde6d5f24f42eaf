/*
 * Decodes the item-list response, whose promoItems wrapper may be absent.
 */
package sk.o2.mojeo2.promotion.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PromotionItemsResponse(
  @SerialName("promoItems") val promotionItems: ApiPromotionItems?
)
