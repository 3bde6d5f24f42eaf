package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.CheckoutPriceSummary

/**
 * Equal totals mean nothing was subtracted as deposit, so the result is null. Otherwise every
 * deposit item is carried over.
 */
fun CheckoutPriceSummary.toDeposit(): Deposit? {
    val isRefundableDeposit = this.oneTimePriceTotal == this.oneTimePriceTotalWithoutDeposit
    return if (isRefundableDeposit) {
        null
    } else {
        Deposit(
            oneTimePriceTotal = this.oneTimePriceTotal,
            oneTimePriceTotalWithoutDeposit = this.oneTimePriceTotalWithoutDeposit,
            items = this.depositItems.map {
                Deposit.Item(title = it.title, amount = it.amount)
            }
        )
    }
}
