/*
 * Wraps the text from formatPrice in a Price with the euro sign as its unit.
 */
package sk.o2.formatter

object PriceFormatter {
    fun format(value: Double, includeEuroCents: Boolean): Price {
        return Price(
            value = formatPrice(value, includeEuroCents),
            unit = "€"
        )
    }
}
