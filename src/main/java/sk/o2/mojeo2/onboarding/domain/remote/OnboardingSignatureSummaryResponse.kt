/*
 * Maps a signature summary reply: a required summary holding optional agreement strings and an
 * optional signer, plus an optional signatureHotp string.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingSignatureSummaryResponse(
    val signatureSummary: SignatureSummary,
    val signatureHotp: String?,
) {
    @Serializable
    data class SignatureSummary(
        val agreements: List<String>?,
        val signingPerson: SigningPerson?,
    ) {
        /**
         * Reads the JSON keys identifyFirstname and identifySurname into firstname and surname.
         */
        @Serializable
        data class SigningPerson(
            @SerialName("identifyFirstname")
            val firstname: String?,
            @SerialName("identifySurname")
            val surname: String?,
        )
    }
}
