package sk.o2.mojeo2.tariffdetails.ui

import sk.o2.mojeo2.tariffdetails.TariffDetails

/**
 * Representation of radio selectable tariff item recurring charge.
 *
 * @property listPrice list price.
 * @property discount possible discount.
 * @property period [TariffDetails.RecurringCharge.Period].
 */
public data class TariffItemRecurringCharge(
    val listPrice: Double,
    val discount: Discount?,
    val period: TariffDetails.RecurringCharge.Period,
) {
    /**
     * Holds a discounted price for the charge. The text is optional and may be null.
     */
    public data class Discount(
        val price: Double,
        val text: String?,
    )
}
