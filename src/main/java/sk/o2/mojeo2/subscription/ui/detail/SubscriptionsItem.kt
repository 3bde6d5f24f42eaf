/*
 * Lists the subscriptions offered for selection, each with its price levels and expanded state.
 * Each PriceLevel repeats its subscription's id and carries display texts plus enabled and
 * selected flags, so a level can be handled apart from its parent.
 */
package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel

data class SubscriptionsItem(
    val subscriptions: List<Subscription>,
) {
    data class Subscription(
        val id: SubscriptionId,
        val name: String,
        val additionalDescription: String?,
        val priceLevels: List<PriceLevel>,
        val isExpanded: Boolean,
    )

    data class PriceLevel(
        val subscriptionId: SubscriptionId,
        val type: SubscriptionPriceLevel.Type,
        val actualPriceText: String,
        val originalPriceText: String?,
        val additionalText: String?,
        val isEnabled: Boolean,
        val isSelected: Boolean,
    )
}
