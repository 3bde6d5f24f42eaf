/*
 * Pairs a billing cycle start timestamp with its subscriber as one value.
 */
package sk.o2.mojeo2.db.migration

import sk.o2.subscriber.SubscriberId

data class BillingCycleStartAndSubscriberId(
    val billingCycleStartTimestamp: Long,
    val subscriberId: SubscriberId,
)
