/*
 * Serializable email verification reply holding a token and a status that may be null.
 */
package sk.o2.mojeo2.onboarding.emailverification.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class EmailVerificationResponse(
    val token: String,
    val status: ApiEmailVerificationStatus?,
)
