/*
 * Pairs an invited subscriber with its approval flag, which the JSON carries under the key
 * approved.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiInvitedBundlingSlave(
    @Json(name = "subscriber") val subscriber: ApiBundlingSubscriber,
    @Json(name = "approved") val isAlreadyApproved: Boolean,
)
