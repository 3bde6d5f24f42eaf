/*
 * Identifies a subscriber by type, numeric id and msisdn; all three fields are required and
 * non-null.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiBundlingSubscriber(
    @Json(name = "subscriberType") val subscriberType: String,
    @Json(name = "subscriberId") val subscriberId: Long,
    @Json(name = "msisdn") val msisdn: String,
)
