/*
 * Carries two required prices, one with VAT, and a list of accumulated charges.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiUsageSummary(
    val priceAfterAppliedFU: Double,
    val priceAfterAppliedFUWithVAT: Double,
    val accummulatedCharges: List<ApiAccumulatedCharge>
)
