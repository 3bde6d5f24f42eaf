/*
 * List item carrying active and maximum included subscription counts under one fixed key.
 */
package sk.o2.mojeo2.subscription.ui.list

data class IncludedSubscriptionsCountItem(
    val activeIncludedSubscriptions: Int,
    val maxIncludedSubscriptionsCount: Int,
) : Item() {
    override fun key(): String = "included_subscriptions_count"
}
