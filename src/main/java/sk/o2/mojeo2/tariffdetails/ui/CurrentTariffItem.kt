/*
 * Data for the current-tariff card; nullable fields are the optional sections the card leaves out
 * when they are null.
 */
package sk.o2.mojeo2.tariffdetails.ui

import sk.o2.tariff.TariffId

data class CurrentTariffItem(
    val id: TariffId,
    val title: String,
    val recurringCharge: TariffItemRecurringCharge,
    val sellingPoints: List<TariffItemSellingPoint>?,
    val subscriptions: TariffItemSubscriptions?,
    val sellingArgument: String?,
    val sellingArgumentHighlight: String?,
)
