/*
 * Holds one subscription in full: the same columns as the listing rows, plus descriptive text,
 * category, sub-class, link fields and the owning subscriber id.
 */
package sk.o2.mojeo2.subscription.db

import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionStatus
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * Every field except id, name, priority, status, mutationState and subscriberId is nullable.
 * Callers must therefore handle absent prices, descriptions and links, as well as a missing
 * isActivationCodeVisible flag.
 */
data class DetailedSubscription(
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
  val description: String?,
  val category: String?,
  val subscriptionGroup: String?,
  val subClass: SubscriptionSubClass?,
  val iconUrl: Url?,
  val activationUrl: Url?,
  val activationDescriptionUrl: Url?,
  val faqUrl: Url?,
  val googlePlayUrl: Url?,
  val eShopUrl: Url?,
  val isActivationCodeVisible: Boolean?,
  val subscriberId: SubscriberId,
)
