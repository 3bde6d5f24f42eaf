/*
 * Serializable outcome of a promo code check: eligibility from the eligible field, with optional
 * description, validity end and rejection reason.
 */
package sk.o2.promocodes.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ApiPromoCodeVerificationStatus constructor(
    @SerialName("eligible") val isEligible: Boolean,
    val description: String?,
    val validTo: String?,
    val rejectionReason: String?,
)
