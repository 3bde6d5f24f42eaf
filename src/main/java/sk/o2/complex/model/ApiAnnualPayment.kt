/*
 * Serializable annual payment with its cycle counts and state, all three keys required.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAnnualPayment(
    val remainingPrePaidCycles: Int,
    val prePaidCycles: Int,
    val paymentState: String
)
