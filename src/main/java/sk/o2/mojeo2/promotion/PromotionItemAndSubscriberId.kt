/*
 * Pairs an item id with its subscriber; findBySentMutationId returns this type.
 */
package sk.o2.mojeo2.promotion

import sk.o2.subscriber.SubscriberId

public data class PromotionItemAndSubscriberId(
  val id: PromotionItemId,
  val subscriberId: SubscriberId
)
