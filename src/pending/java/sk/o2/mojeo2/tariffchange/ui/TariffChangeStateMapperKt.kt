package sk.o2.mojeo2.tariffchange.ui

import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.mojeo2.tariffdetails.ui.mapToTariffItemSubscriptions

/**
 * Yields null for a tariff without a recurring charge, so such a tariff never becomes a selectable
 * item.
 */
internal fun TariffDetails.toSelectableTariffItem(
    allSubscriptions: List<*>,
    isSelected: Boolean,
): SelectableTariffItem? {
    val recurringCharge = this.recurringCharge?.let {
        TariffItemRecurringCharge(
            primaryLabel = it.label,
            secondaryLabel = null,
            secondaryInfo = it.info
        )
    } ?: return null

    // Only FullTariffDetails carries additional data and subscriptions. For other details, eye
    // catcher, more info, selling argument and subscriptions all stay null.
    val fullTariffDetails = this as? FullTariffDetails
    val additionalData = fullTariffDetails?.additionalData
    val subscriptions = fullTariffDetails?.mapToTariffItemSubscriptions(allSubscriptions)
    // Falls back to defaultName when name is null.
    return SelectableTariffItem(
        id,
        name ?: defaultName,
        additionalData?.eyeCatcher,
        isSelected,
        recurringCharge,
        uniqueSellingPoints?.map {
            TariffItemSellingPoint(
                it.prefix,
                it.content,
                it.freeUpTo,
                it.suffix,
                it.tooltip?.let { tooltip ->
                    TariffItemSellingPoint.Tooltip(
                        title = tooltip.title,
                        description = tooltip.description
                    )
                }
            )
        },
        subscriptions,
        additionalData?.moreInfo,
        additionalData?.sellingArgument,
        null,
        null,
    )
}
