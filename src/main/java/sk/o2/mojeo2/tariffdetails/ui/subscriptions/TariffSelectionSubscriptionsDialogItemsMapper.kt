/*
 * Builds the ordered rows of a tariff's subscriptions dialog from tariff details and the known
 * subscription details. Rows appear only for a FullTariffDetails whose eligible subscriptions
 * carry dialog details; every other case returns an empty list. Eligible subscription products are
 * sorted by priority and matched to a price level of the tariff's type and to details with the
 * same id. They are then split into a free group and a charged group, framed by a header row first
 * and a FAQ row last.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions

import sk.o2.mojeo2.subscription.SubscriptionDetails
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails

internal fun SubscriptionsDialogItemsMapper(
    tariffDetails: TariffDetails,
    subscriptionDetails: List<SubscriptionDetails>
): List<SubscriptionsDialogItem> = when (tariffDetails) {
    is FullTariffDetails -> {
        // A missing additionalData, eligibleSubscriptions or dialogDetails gives an empty list. A
        // missing priceLevel or eligibleProducts still gives the header and FAQ rows, with nothing
        // between them.
        tariffDetails.additionalData
            ?.eligibleSubscriptions
            ?.let { eligibleSubscriptions ->
                eligibleSubscriptions.dialogDetails?.let { dialogDetails ->
                    (eligibleSubscriptions
                        .priceLevel
                        ?.let { priceLevelType ->
                            tariffDetails.eligibleProducts?.let { eligibleProducts ->
                                eligibleProducts.sortedBy { it.priority }.mapNotNull { eligibleProduct ->
                                    when (eligibleProduct) {
                                        is FullTariffDetails.EligibleProduct.Service -> null
                                        is FullTariffDetails.EligibleProduct.Subscription -> {
                                            // Services are always dropped. A subscription is also
                                            // dropped when it lacks a price level of the tariff's
                                            // type or when no details share its id.
                                            eligibleProduct.priceLevels.find { it.type == priceLevelType }?.let { priceLevel ->
                                                subscriptionDetails.find { it.id == eligibleProduct.subscriptionId }?.let { details ->
                                                    SubscriptionsDialogItem.Subscription(
                                                        id = eligibleProduct.subscriptionId,
                                                        title = details.name,
                                                        category = details.category,
                                                        iconUrl = details.iconUrl,
                                                        price = priceLevel.price
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            } ?: emptyList()
                        } ?: emptyList()).let { items ->
                        val freeOfCharge = items.filter { it is SubscriptionsDialogItem.Subscription && it.price == 0.0 }
                        // Prices are compared exactly, so an item priced below zero falls in
                        // neither group and is not shown.
                        val charged = items.filter { it is SubscriptionsDialogItem.Subscription && it.price > 0.0 }
                        // For example, prices [0.0, 3.5] give Header, free title (isFirst true),
                        // the 0.0 item, charged title, the 3.5 item and Faq. Price [0.0] alone
                        // gives Header, the item and Faq.
                        val addSectionHeaders = freeOfCharge.isNotEmpty() && charged.isNotEmpty()
                        buildList {
                            add(SubscriptionsDialogItem.Header(dialogDetails.title, dialogDetails.message))
                            if (addSectionHeaders) {
                                add(SubscriptionsDialogItem.SectionTitle(R.string.mojeo2_tariff_selection_subscriptions_free_of_charge, isFirst = true))
                            }
                            // Each group keeps the priority order, because filter preserves order.
                            addAll(freeOfCharge)
                            if (addSectionHeaders) {
                                add(SubscriptionsDialogItem.SectionTitle(R.string.mojeo2_tariff_selection_subscriptions_charged, isFirst = false))
                            }
                            addAll(charged)
                            add(SubscriptionsDialogItem.Faq(dialogDetails.faqUrl))
                        }
                    }
                }
            } ?: emptyList()
    }
    else -> emptyList()
}
