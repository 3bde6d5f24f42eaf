/*
 * Subscription rows in two variants: Active, with price, badge and note, and Inactive, with only
 * title, category and icon. Both key on the subscription id's value, so each subscription can
 * appear at most once in a list without clashing keys.
 */
package sk.o2.mojeo2.subscription.ui.list

import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.common.SubscriptionBadge
import sk.o2.url.Url

sealed class SubscriptionItem : Item() {
    override fun key(): String = id().value

    abstract fun id(): SubscriptionId

    data class Active(
        private val id: SubscriptionId,
        val title: String,
        val category: String?,
        val iconUrl: Url?,
        val priceText: String?,
        val badge: SubscriptionBadge?,
        val note: String?,
    ) : SubscriptionItem() {
        override fun id() = id
    }

    data class Inactive(
        private val id: SubscriptionId,
        val title: String,
        val category: String?,
        val iconUrl: Url?,
    ) : SubscriptionItem() {
        override fun id() = id
    }
}
