/*
 * Holds the token string read from the JSON of an email verification reply.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationResponse(
    @Json(name = "token") val token: String,
)
