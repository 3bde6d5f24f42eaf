/*
 * A function object that fills a LazyListScope by calling one of three list builders, chosen by
 * position: business messages for 0, services for 1 and subscription otherwise. Each builder gets
 * the same items, item click and retry callbacks. The key and content-type arguments are function
 * objects built with fixed numeric arguments.
 */
package sk.o2.mojeo2.businessmessages.list

import androidx.compose.foundation.lazy.LazyListScope
import sk.o2.mojeo2.bundling.cashback.claim.composables.ClaimComposableLambda
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.PromotionItemDetailFunction
import sk.o2.mojeo2.subscription.ui.detail.rows.DetailRowsLambda

internal class LazyListContentBuilder<T>(
    private val items: List<T>,
    private val onItemClick: ((T) -> Unit),
    private val onRetry: () -> Unit,
    private val position: Int
) : (LazyListScope) -> Unit {
  override fun invoke(receiver: LazyListScope) {
    receiver.apply {
      when (position) {
        // Only this branch passes a key without a content type.
        0 -> {
          receiver.businessMessagesItemsBuilder(
              items = items,
              key = ClaimComposableLambda(6),
              onItemClick = onItemClick,
              onRetry = onRetry)
        }
        1 -> {
          receiver.servicesLazyListContentBuilder(
              items = items,
              key = PromotionItemDetailFunction(26),
              contentType = PromotionItemDetailFunction(27),
              onItemClick = onItemClick,
              onRetry = onRetry)
        }
        else -> {
          // Every position other than 0 or 1, negatives included, ends up here.
          receiver.subscriptionLazyListContentBuilder(
              items = items,
              key = DetailRowsLambda(4),
              contentType = DetailRowsLambda(5),
              onItemClick = onItemClick,
              onRetry = onRetry)
        }
      }
    }
  }
}
