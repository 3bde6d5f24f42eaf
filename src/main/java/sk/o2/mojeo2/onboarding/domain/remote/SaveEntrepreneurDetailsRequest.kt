/*
 * Serializable request body pairing a fingerprint string with entrepreneur customer info.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class SaveEntrepreneurDetailsRequest(
    val fingerprint: String,
    val entrepreneurCustomerInfo: EntrepreneurCustomerInfo,
)
