/*
 * Serializable record of a recurring charge: current and original prices with VAT, plus nullable
 * change-fee details.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class RecurringCharge(
    val priceWithVAT: Double,
    val changeFeeExpiration: String?,
    val originalPriceWithVAT: Double,
    val changeFeeRemainingRepetitions: Int?,
    val changeFeeDiscountPct: Int?
)
