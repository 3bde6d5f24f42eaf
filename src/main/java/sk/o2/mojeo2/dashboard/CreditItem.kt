/*
 * Credit dashboard item whose variants all share the final key "credit". A valid credit carries an
 * amount and a date, while expired credit reports a zero price that is formatted once.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.formatter.Price
import sk.o2.formatter.PriceFormatter

sealed class CreditItem : Item() {
    final override fun key() = "credit"

    abstract val amount: Price

    data class Valid(override val amount: Price, val validToDate: String) : CreditItem()
    data object Expired : CreditItem() {
        private val zeroPrice: Price = PriceFormatter.format(0.0, true)

        override val amount: Price
            get() = zeroPrice

        override fun toString(): String = "Expired"
    }
}
