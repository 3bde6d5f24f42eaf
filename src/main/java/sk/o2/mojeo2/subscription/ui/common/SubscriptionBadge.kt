package sk.o2.mojeo2.subscription.ui.common

import sk.o2.mojeo2.R
import sk.o2.mojeo2.subscription.Subscription
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.text.Texts

/**
 * Badge of an active subscription: the price level it runs on, when that level is not a plain paid
 * one.
 */
data class SubscriptionBadge(
    val text: String,
    val priceLevelType: SubscriptionPriceLevel.Type,
)

/**
 * INCLUDED and SALE levels get a badge; a PAID level or no active level gets none.
 */
fun Subscription.resolveBadge(): SubscriptionBadge? {
    val type = findActivePriceLevel()?.type ?: return null
    val text = when (type) {
        SubscriptionPriceLevel.Type.INCLUDED -> Texts.getText(R.string.subscription_price_level_type_included)
        SubscriptionPriceLevel.Type.SALE -> Texts.getText(R.string.subscription_price_level_type_sale)
        SubscriptionPriceLevel.Type.PAID -> return null
    }
    return SubscriptionBadge(text = text, priceLevelType = type)
}
