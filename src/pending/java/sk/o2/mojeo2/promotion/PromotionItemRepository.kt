package sk.o2.mojeo2.promotion

import kotlinx.coroutines.flow.Flow

/**
 * observe functions return Flows for continuous reads; the suspend get functions read once.
 */
public interface PromotionItemRepository {
    public fun observeAll(): Flow<List<PromotionItem>>

    public fun observeUnused(): Flow<List<PromotionItem>>

    public fun observeById(id: PromotionItemId): Flow<PromotionItem?>

    public suspend fun getByPromotionId(promoId: PromotionId): List<PromotionItem>

    public suspend fun getAll(): List<PromotionItem>

    public fun observeByPromotion(promoId: PromotionId): Flow<List<PromotionItem>>

    /**
     * Takes a Set, so duplicate items passed in collapse to one by their own equality.
     */
    public suspend fun saveAll(promotionItems: Set<PromotionItem>)

    public suspend fun getById(id: PromotionItemId): PromotionItem?

    public suspend fun markAsShown(id: PromotionItemId)

    public fun observeActive(): Flow<List<PromotionItem>>

    public suspend fun markAsUsed(id: PromotionItemId)

    public suspend fun delete(id: PromotionItemId)

    public fun observeFirstOrNull(): Flow<PromotionItem?>

    public fun observeCount(): Flow<Long>
}
