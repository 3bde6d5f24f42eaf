/*
 * Wraps the invited member returned under the JSON key addGroupMemberResponse.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BundlingSlaveInvitationResponse(
    @Json(name = "addGroupMemberResponse") val invitedSlave: ApiInvitedBundlingSlave
)
