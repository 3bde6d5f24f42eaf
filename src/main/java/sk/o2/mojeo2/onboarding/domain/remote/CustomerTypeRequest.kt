/*
 * Holds one string that Moshi maps to a JSON object's "value" member.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerTypeRequest(
    @Json(name = "value") val value: String
)
