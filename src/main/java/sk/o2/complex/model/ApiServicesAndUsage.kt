/*
 * Serializable model of the services with their usage as of usageAt, plus optional summary,
 * accumulated charges, credit, debt and annual payment.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The lastNetworkZone property is read from and written to the JSON key lastRoamingZone.
 */
@Serializable
data class ApiServicesAndUsage(
    val service: List<ApiService>,
    val usageAt: String,
    val usageSummary: ApiUsageSummary?,
    val accumulatedOtherCharges: List<ApiAccumulatedOtherCharge>?,
    val currentCredit: ApiCurrentCredit?,
    val currentDebt: ApiCurrentDebt?,
    @SerialName("lastRoamingZone")
    val lastNetworkZone: Int?,
    val annualPayment: ApiAnnualPayment?,
)
