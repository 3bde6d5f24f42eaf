package sk.o2.mojeo2.onboarding

import kotlinx.serialization.Serializable

/**
 * Amounts are plain Doubles with no currency field. depositItems may be an empty list.
 */
@Serializable
data class CheckoutPriceSummary(
    val oneTimePriceTotal: Double,

    val oneTimePriceTotalWithoutDeposit: Double,

    /**
     * The individual deposit items of the checkout
     */
    val depositItems: List<DepositItem>,

    /**
     * The amount used for payment card verification, if any
     */
    val paymentCardVerificationAmount: Double?,
) {
    @Serializable
    data class DepositItem(
        val title: String,

        /**
         * The amount of money
         */
        val amount: Double,
    )
}
