/*
 * Serializable model of a checkout price summary; only the one-time total is required, and the
 * other amounts may be absent.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card-check amount is read from the JSON key paymentCardCheckAmount.
 */
@Serializable
data class ApiCheckoutPriceSummary(
    val oneTimePriceTotal: Double,
    val oneTimePriceDepositSum: Double?,
    val deposits: List<DepositItem>?,
    val monthlyPriceTotal: Double?,
    @SerialName("paymentCardCheckAmount")
    val paymentCardValidationAmount: Double?,
    val appliedPromoMonthlyFeeDiscount: Double?
) {
    @Serializable
    data class DepositItem(val description: String?, val amount: Double?)
}
