/*
 * Serializable status reply whose single field wraps the verification details.
 */
package sk.o2.mojeo2.onboarding.emailverification.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class EmailVerificationStatusResponse(
    val emailVerification: ApiEmailVerification,
) {
    @Serializable
    data class ApiEmailVerification(
        val email: String,
        val status: ApiEmailVerificationStatus?,
    )
}
