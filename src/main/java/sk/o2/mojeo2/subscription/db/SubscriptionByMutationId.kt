/*
 * Pairs a subscription id with the id of the subscriber who owns it.
 */
package sk.o2.mojeo2.subscription.db

import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.subscriber.SubscriberId

data class SubscriptionByMutationId(
  val id: SubscriptionId,
  val subscriberId: SubscriberId,
)
