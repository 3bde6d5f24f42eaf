package sk.o2.mojeo2.promotion

import kotlinx.coroutines.flow.Flow

import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

/**
 * Every operation is scoped to one subscriber by its SubscriberId argument.
 */
public interface PromotionItemDao {
  public fun setPendingRefresh(subscriberId: SubscriberId, pendingRefresh: Boolean): Unit

  /**
   * atTime comes from the caller, so validity is judged at that instant rather than at query time.
   */
  public fun validPromotionItems(atTime: Long, subscriberId: SubscriberId):
      Flow<List<PromotionItem>>

  public fun promotionItemByPromotionId(promotionId: PromotionId, subscriberId: SubscriberId):
      Flow<PromotionItem?>

  /**
   * Returns null when the item is missing. observeItem emits null in that case.
   */
  public fun getItem(promotionItemId: PromotionItemId, subscriberId: SubscriberId):
      PromotionItem?

  public fun observeItem(promotionItemId: PromotionItemId, subscriberId: SubscriberId):
      Flow<PromotionItem?>

  /**
   * Emits single items rather than lists.
   */
  public fun observeItemForSubscriber(subscriberId: SubscriberId): Flow<PromotionItem>

  public fun observeExpiringCount(thresholdDays: Long, subscriberId: SubscriberId):
      Flow<Long>

  public fun saveItem(promotionItem: PromotionItem, subscriberId: SubscriberId): Unit

  public fun insertItems(items: Set<PromotionItem>, subscriberId: SubscriberId): Unit

  public fun replaceAll(promotionItems: List<PromotionItem>, subscriberId: SubscriberId): Unit

  public fun updateStatus(
    status: PromotionItem.Status,
    promotionItemId: PromotionItemId,
    subscriberId: SubscriberId,
  ): Unit

  public fun deleteItem(id: PromotionItemId, subscriberId: SubscriberId): Unit

  public fun deleteForSubscriber(subscriberId: SubscriberId): Unit

  public fun updateMutationState(
    mutationState: MutationState,
    promotionItemId: PromotionItemId,
    subscriberId: SubscriberId,
  ): Unit
}
