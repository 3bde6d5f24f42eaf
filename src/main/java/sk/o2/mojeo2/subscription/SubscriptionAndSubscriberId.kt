/*
 * Pairs a subscription id with the id of the subscriber that owns it.
 */
package sk.o2.mojeo2.subscription

import sk.o2.subscriber.SubscriberId

data class SubscriptionAndSubscriberId(
    val id: SubscriptionId,
    val subscriberId: SubscriberId
)
