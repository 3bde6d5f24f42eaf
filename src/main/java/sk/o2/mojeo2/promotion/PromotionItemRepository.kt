package sk.o2.mojeo2.promotion

import kotlinx.coroutines.flow.Flow

/**
 * The selected subscriber's rewards (gifts and scratch cards).
 */
public interface PromotionItemRepository {
    /**
     * Whether any valid item is unseen, or for a scratch card still unscratched.
     */
    public fun observeAll(): Flow<Boolean>

    /**
     * Whether an item change is being sent or awaits the backend's result.
     */
    public fun observePromotionItemProcessing(): Flow<Boolean>

    public fun observeById(id: PromotionItemId): Flow<PromotionItem?>

    /**
     * Refreshes all items, then fails unless an item of the promotion is stored.
     */
    public suspend fun fetchByPromotion(promotionId: PromotionId)

    /**
     * Refreshes all items from the backend.
     */
    public suspend fun getAll()

    public fun observeByPromotion(promotionId: PromotionId): Flow<PromotionItem?>

    /**
     * Marks the given items as seen.
     */
    public suspend fun saveAll(ids: Set<PromotionItemId>)

    public suspend fun markAsSeen(id: PromotionItemId)

    /**
     * Refreshes all items, then fails unless the item is stored.
     */
    public suspend fun fetchById(promotionItemId: PromotionItemId)

    /**
     * Has the backend generate the item's code; returns the id of the activated item.
     */
    public suspend fun activatePromotion(promotionItemId: PromotionItemId): PromotionItemId

    /**
     * Days before the end of validity from which an item is shown as expiring.
     */
    public fun expirationWarningDays(): Flow<Int>

    public suspend fun markAsUsed(promotionItemId: PromotionItemId)

    /**
     * Marks a scratch card as scratched off.
     */
    public suspend fun markAsShown(promotionItemId: PromotionItemId)

    public fun getAllQuery(): Flow<ScratchCardRefreshDay?>

    /**
     * Items valid now that are not used.
     */
    public fun observeUnused(): Flow<List<PromotionItem>>
}
