/*
 * Models subscription rows on the dashboard: a subscription is either active, carrying price text,
 * badge and note, or inactive, with only title, category and icon. A separate singleton management
 * entry exists alongside them. Subscription rows take their key from the subscription id, while
 * the management entry uses a fixed string.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.common.SubscriptionBadge
import sk.o2.url.Url

sealed class SubscriptionItem : Item() {

    sealed class Subscription : SubscriptionItem() {
        /**
         * Final, so every subscription variant keys by its id value, and the key stays the same
         * when the title or price changes.
         */
        final override fun key() = id.value
        abstract val id: SubscriptionId

        data class Active(
            override val id: SubscriptionId,
            val title: String,
            val category: String?,
            val iconUrl: Url?,
            val priceText: String?,
            val badge: SubscriptionBadge?,
            val note: String?,
        ) : Subscription()

        data class Inactive(
            override val id: SubscriptionId,
            val title: String,
            val category: String?,
            val iconUrl: Url?,
        ) : Subscription()
    }

    data object Management : SubscriptionItem() {
        override fun key() = "manage_subscriptions"
    }
}
