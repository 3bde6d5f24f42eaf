/*
 * Holds one row of the subscription listing as an immutable value. The row carries the
 * subscription's own columns together with its mutation state, mutation id and mutation timestamp.
 */
package sk.o2.mojeo2.subscription.db

import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionStatus
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState

/**
 * Equality and copy() cover every field, so two rows differ whenever any column differs,
 * mutationTimestamp included.
 */
data class AllSubscriptions(
  val id: SubscriptionId,
  val name: String,
  val instanceId: Long?,
  val priority: Long,
  val priceLevels: List<*>?,
  val permissions: List<*>?,
  val activationCode: String?,
  val status: SubscriptionStatus,
  val priceWithVAT: Double?,
  val standardPriceWithVAT: Double?,
  val priceChange: SubscriptionPriceChange?,
  val validToTimestamp: Long?,
  val modificationProtectedToTimestamp: Long?,
  val mutationState: DbMutationState,
  val mutationId: MutationId?,
  val mutationTimestamp: Long?,
)
