/*
 * Holds one member of a bundling group read from JSON. Status, role and subscriber are required,
 * while activeFrom, pendingTo and benefits may be null or absent.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiBundlingMember(
    @Json(name = "status") val status: String,
    @Json(name = "role") val role: String,
    @Json(name = "subscriber") val subscriber: ApiBundlingSubscriber,
    @Json(name = "activeFrom") val activeFrom: String?,
    @Json(name = "pendingTo") val pendingTo: String?,
    @Json(name = "benefits") val benefits: List<ApiBundlingBenefit>?,
)
