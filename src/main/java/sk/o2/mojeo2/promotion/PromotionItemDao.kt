package sk.o2.mojeo2.promotion

import kotlinx.coroutines.flow.Flow
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

/**
 * Every call takes a subscriberId, so reads and writes stay within one subscriber's items.
 */
public interface PromotionItemDao {
  /**
   * Makes the stored items of the subscriber equal to items: known ids are updated (keeping seen
   * and the mutation state), new ids inserted and ids missing from items deleted.
   */
  public fun savePromotionItems(items: List<PromotionItem>, subscriberId: SubscriberId)

  public fun observeItem(promotionItemId: PromotionItemId, subscriberId: SubscriberId): Flow<PromotionItem?>

  /**
   * Whether any item valid at timestamp is unseen; a scratch card counts only while unscratched.
   */
  public fun observeExpiringCount(timestamp: Long, subscriberId: SubscriberId): Flow<Boolean>

  /**
   * Items valid at timestamp that are not used, newest first.
   */
  public fun validPromotionItems(timestamp: Long, subscriberId: SubscriberId): Flow<List<PromotionItem>>

  /**
   * Whether any item of the subscriber has a mutation being sent or awaiting its result.
   */
  public fun observeItemForSubscriber(subscriberId: SubscriberId): Flow<Boolean>

  public fun getItem(promotionItemId: PromotionItemId, subscriberId: SubscriberId): PromotionItem?

  public fun promotionItemByPromotionId(promotionId: PromotionId, subscriberId: SubscriberId): Flow<PromotionItem?>

  public fun saveItem(promotionItem: PromotionItem, subscriberId: SubscriberId)

  /**
   * Marks the given items as seen.
   */
  public fun replaceAll(ids: Set<PromotionItemId>, subscriberId: SubscriberId)

  public fun updateStatus(
    status: PromotionItem.Status,
    promotionItemId: PromotionItemId,
    subscriberId: SubscriberId,
  )

  public fun deleteItem(id: PromotionItemId, subscriberId: SubscriberId)

  /**
   * Clears the mutations of the subscriber's items that were still sending, e.g. after a restart.
   */
  public fun deleteForSubscriber(subscriberId: SubscriberId)

  public fun updateMutationState(
    mutationState: MutationState,
    promotionItemId: PromotionItemId,
    subscriberId: SubscriberId,
  )

  /**
   * The item and subscriber whose sent mutation has this id, null when none.
   */
  public fun findBySentMutationId(mutationId: sk.o2.mutation.MutationId): PromotionItemAndSubscriberId?
}
