/*
 * Response body that holds the session identifier sent under the key o2SessionId.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartSessionResponse(
    @Json(name = "o2SessionId") val sessionId: String,
)
