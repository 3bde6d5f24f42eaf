/*
 * Converts tariff details into a selectable card model for the tariff change list. A tariff
 * without a recurring charge yields null. The eye-catcher label, subscriptions, selling arguments
 * and more-info come only from FullTariffDetails and stay null for plain details.
 */
package sk.o2.mojeo2.tariffchange.ui

import sk.o2.mojeo2.subscription.SubscriptionDetails
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.ui.MoreInfo
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.mojeo2.tariffdetails.ui.mapToTariffItemSubscriptions

internal fun TariffDetails.toSelectableTariffItem(
    allSubscriptions: List<SubscriptionDetails>,
    isSelected: Boolean,
): SelectableTariffItem? {
    // The elvis return exits the whole function, so a tariff with no recurring charge is left out
    // rather than shown without a price.
    val recurringCharge = this.recurringCharge?.let {
        TariffItemRecurringCharge(
            listPrice = it.amount,
            discount = it.discount?.let { discount ->
                TariffItemRecurringCharge.Discount(price = discount.amount, text = discount.text)
            },
            period = it.period,
        )
    } ?: return null

    val fullTariffDetails = this as? FullTariffDetails
    val additionalData = fullTariffDetails?.additionalData
    val subscriptions = fullTariffDetails?.mapToTariffItemSubscriptions(allSubscriptions)
    // MoreInfo is built whenever additionalData exists, even without a popup. The last argument is
    // always null here.
    return SelectableTariffItem(
        id,
        title,
        additionalData?.eyeCatcherLabel,
        isSelected,
        recurringCharge,
        sellingPoints?.filter { TariffDetails.Availability.TARIFF_CHANGE in it.availability }?.map {
            // Only selling points whose availability includes TARIFF_CHANGE are kept. A null list
            // stays null, while a list with no matching points becomes empty.
            TariffItemSellingPoint(
                it.title,
                it.value,
                it.unit,
                it.note,
                it.tooltip?.let { tooltip ->
                    TariffItemSellingPoint.Tooltip(
                        title = tooltip.title,
                        description = tooltip.description
                    )
                }
            )
        },
        subscriptions,
        additionalData?.sellingArgument,
        additionalData?.sellingArgumentHighlight,
        additionalData?.let { MoreInfo(it.moreInfoText, it.moreInfoPopup?.let { popup -> MoreInfo.Popup(popup.title, popup.description) }) },
        null,
    )
}
