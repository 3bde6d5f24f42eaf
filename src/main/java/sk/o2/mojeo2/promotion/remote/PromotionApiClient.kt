package sk.o2.mojeo2.promotion.remote

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId

/**
 * The subscriber's promotion items and their status changes.
 */
internal interface PromotionApiClient {
    suspend fun promotionItems(): List<ApiPromotionItem>

    suspend fun markPromotionAsScratchedOff(itemId: PromotionItemId)

    suspend fun markPromotionAsActivated(itemId: PromotionItemId)

    suspend fun markPromotionAsUsed(promoCode: String)

    /**
     * Generates the code of the promotion and returns the item as the backend then has it.
     */
    suspend fun activatePromotion(promotionId: PromotionId): ApiPromotionItem
}
