/*
 * Groups a service's display metadata and URLs with its subscriptions. activeSubscription returns
 * the first subscription whose status is ACTIVE, or null when there is none.
 */
package sk.o2.mojeo2.subscription

import sk.o2.url.Url

data class SubscriptionWrapper(
    val name: String,
    val description: String,
    val category: String,
    val subClass: SubscriptionSubClass?,
    val priority: Long,
    val subscriptions: List<Subscription>,
    val iconUrl: Url?,
    val activationUrl: Url?,
    val activationDescriptionUrl: Url?,
    val faqUrl: Url?,
    val eShopUrl: Url?,
) {
    fun activeSubscription(): Subscription? = subscriptions.find { subscription ->
        subscription.status == SubscriptionStatus.ACTIVE
    }
}
