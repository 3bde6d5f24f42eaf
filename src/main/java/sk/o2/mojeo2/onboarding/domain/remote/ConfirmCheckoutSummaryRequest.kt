/*
 * Serializable request body: a list of per-skuId confirmed flags plus a nullable gaAppInstanceId.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCheckoutSummaryRequest(
    val consents: List<Consent>,
    val gaAppInstanceId: String?,
) {
    @Serializable
    data class Consent(
        val confirmed: Boolean,
        val skuId: String,
    )
}
