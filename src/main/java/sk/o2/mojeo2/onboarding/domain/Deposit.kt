/*
 * Turns a checkout price summary into a Deposit, or returns null when the one-time total with
 * deposit equals the total without it. Each item copies its title and amount from the summary's
 * deposit items.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.CheckoutPriceSummary

data class Deposit(val priceWithDeposit: Double, val priceWithoutDeposit: Double, val items: List<Item>) {
    data class Item(val title: String, val amount: Double)
}

fun CheckoutPriceSummary.toDeposit(): Deposit? {
    // Exact Double equality: totals 60.0 and 50.0 give a Deposit, while 50.0 and 50.0 give null.
    val isRefundableDeposit = this.oneTimePriceTotal == this.oneTimePriceTotalWithoutDeposit
    return if (isRefundableDeposit) {
        null
    } else {
        Deposit(
            priceWithDeposit = this.oneTimePriceTotal,
            priceWithoutDeposit = this.oneTimePriceTotalWithoutDeposit,
            items = this.depositItems.map {
                Deposit.Item(title = it.title, amount = it.amount)
            }
        )
    }
}
