package sk.o2.mojeo2.promotion.remote

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId

/**
 * getPromotionItemCode, getPromotionFile and getPromotionItems return Any, so callers must cast
 * the results themselves.
 */
interface PromotionApiClient {
    /** Get promotion files */
    suspend fun getPromotionFiles(): ApiPromotionFiles

    /** Get promotion item */
    suspend fun getPromotionItem(promotionItemId: PromotionItemId): ApiPromotionItem

    /** Get promotion item code */
    suspend fun getPromotionItemCode(promotionItemId: PromotionItemId): Any

    suspend fun getPromotionFile(fileId: String): Any

    suspend fun getPromotionItems(promotionId: PromotionId): Any
}
