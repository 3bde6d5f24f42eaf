/*
 * Builds the tariff's subscriptions summary: a label plus up to four icon URLs of included
 * subscriptions. It returns null when the tariff lacks additional data or eligible subscriptions.
 * Icons are gathered only when the price level is INCLUDED; otherwise the label is kept and the
 * icon list is null.
 */
package sk.o2.mojeo2.tariffdetails.ui

import sk.o2.mojeo2.subscription.SubscriptionDetails
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.tariffdetails.FullTariffDetails

fun FullTariffDetails.mapToTariffItemSubscriptions(
    subscriptionDetails: List<SubscriptionDetails>,
): TariffItemSubscriptions? {
    val details = this
    val additionalData = details.additionalData ?: return null
    val eligibleSubscriptions = additionalData.eligibleSubscriptions ?: return null
    val subscriptionsType = eligibleSubscriptions.priceLevel

    val subscriptionsList = if (subscriptionsType == SubscriptionPriceLevel.Type.INCLUDED) {
        // If the tariff has no eligible products, the icon list is null rather than empty.
        details.eligibleProducts?.let { eligibleProducts ->
            buildList {
                // Sorting by priority decides which icons survive take(4); distinct runs first, so
                // five products with two sharing one icon still give four icons.
                eligibleProducts.sortedBy { it.priority }.forEach { product ->
                    when (product) {
                        is FullTariffDetails.EligibleProduct.Subscription -> {
                            // A subscription counts only if it offers the same price level type as
                            // the tariff's eligible subscriptions.
                            val priceLevel = product.priceLevels.find {
                                it.type == subscriptionsType
                            }
                            if (priceLevel != null) {
                                val details2 =
                                    subscriptionDetails.find { it.id == product.subscriptionId }
                                // Products with no matching details or no icon are skipped.
                                val iconUrl = details2?.iconUrl
                                if (iconUrl != null) {
                                    this.add(iconUrl.value)
                                }
                            }
                        }

                        is FullTariffDetails.EligibleProduct.Service -> Unit
                    }
                }
            }.distinct().take(4)
        }
    } else {
        null
    }

    return TariffItemSubscriptions(
        label = eligibleSubscriptions.label,
        includedSubscriptionIconUrls = subscriptionsList,
    )
}
