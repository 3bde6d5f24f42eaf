/*
 * Serializable response whose only content is the checkout price summary.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCustomerInfoResponse(
    val priceSummary: ApiCheckoutPriceSummary,
)
