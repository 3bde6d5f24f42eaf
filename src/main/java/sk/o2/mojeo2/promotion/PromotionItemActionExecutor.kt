package sk.o2.mojeo2.promotion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import sk.o2.url.Url

/**
 * Runs the action of a reward (its button) outside a screen's lifetime and reports the outcome as
 * an event. One action per item runs at a time.
 */
public interface PromotionItemActionExecutor {
  public val events: SharedFlow<Event>

  /**
   * The items whose action is running.
   */
  public fun processingItemIds(): Flow<Set<PromotionItemId>>

  public fun handleAction(promotionItemId: PromotionItemId)

  public sealed class Event {
    /**
     * Every event carries the item id, so collectors can match each outcome to its execute call.
     */
    public abstract val promotionItemId: PromotionItemId

    public data class Failure(
      public override val promotionItemId: PromotionItemId,
      public val throwable: Throwable
    ) : Event()

    /**
     * Only StandardActivation carries the item type, and only Redirect carries a target Url. The
     * other successes carry just the id.
     */
    public sealed class Success : Event() {
      public data class DirectActivation(
        public override val promotionItemId: PromotionItemId
      ) : Success()

      public data class StandardActivation(
        public override val promotionItemId: PromotionItemId,
        public val promotionItemType: PromotionItem.Type
      ) : Success()

      public data class Redirect(
        public override val promotionItemId: PromotionItemId,
        public val url: Url
      ) : Success()

      public data class Competition(
        public override val promotionItemId: PromotionItemId
      ) : Success()
    }
  }
}
