/*
 * Models each row of the subscriptions dialog as one sealed type, where every row exposes a string
 * key.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions

import androidx.annotation.StringRes
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.url.Url

sealed class SubscriptionsDialogItem {
    /**
     * Header and Faq use constant keys, so two rows of the same kind in one list would share a
     * key.
     */
    abstract val key: String

    data class Header(val title: String, val message: String) : SubscriptionsDialogItem() {
        override val key: String = "header"
    }

    data class Faq(val url: Url) : SubscriptionsDialogItem() {
        override val key: String = "faq"
    }

    data class SectionTitle(
        @StringRes val titleRes: Int,
        val isFirst: Boolean,
    ) : SubscriptionsDialogItem() {
        /**
         * The key is the resource id as decimal text.
         */
        override val key: String = titleRes.toString()
    }

    data class Subscription(
        val id: SubscriptionId,
        val title: String,
        val category: String?,
        val iconUrl: Url?,
        val price: Double,
    ) : SubscriptionsDialogItem() {
        override val key: String = id.value
    }
}
