package sk.o2.mojeo2.subscription.ui.common

import sk.o2.formatter.Price
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.R
import sk.o2.mojeo2.subscription.Subscription
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.text.Texts

fun Double.priceOf(): Price = PriceFormatter.format(this, includeEuroCents = false)

/**
 * Text of a price on the given level: an included level reads as included in the tariff, any
 * other level as the monthly price.
 */
@JvmName("priceLabelOf")
fun Price.priceLabel(priceLevelType: SubscriptionPriceLevel.Type): String =
    priceLabel(formattedPrice = this, priceLevelType = priceLevelType)

fun priceLabel(formattedPrice: Price, priceLevelType: SubscriptionPriceLevel.Type): String =
    when (priceLevelType) {
        SubscriptionPriceLevel.Type.INCLUDED -> Texts.getText(R.string.subscription_price_included_in_tariff)
        SubscriptionPriceLevel.Type.SALE,
        SubscriptionPriceLevel.Type.PAID,
        -> Texts.formatOneArg(R.string.subscription_price_monthly_template, formattedPrice.toString())
    }

/**
 * Price text of the subscription on its active level; null when no level is active.
 */
fun Subscription.formatSubscriptionPrice(): String? {
    val activeLevel = findActivePriceLevel() ?: return null
    val price = priceWithVat ?: activeLevel.priceWithVat
    return price.priceOf().priceLabel(activeLevel.type)
}
