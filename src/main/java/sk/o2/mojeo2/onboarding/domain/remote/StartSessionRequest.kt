/*
 * Request body carrying the source system identifier, written as sourceSystemId and given a
 * default value.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartSessionRequest(
    @Json(name = "sourceSystemId") val source: String = "ESHOP_MA",
)
