/*
 * Serializable response carrying the order number and its secure number.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCheckoutSummaryResponse(
    val orderNumber: String,
    @SerialName("secureOrderNumber")
    val orderSecureNumber: String,
)
