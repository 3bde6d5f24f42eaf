/*
 * Models one approval record: a required name, an optional approved flag, an optional checkbox
 * name, and optional communication channels nested in their own object.
 */
package sk.o2.complex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApproval(
  @Json(name = "name") val name: String,
  @Json(name = "approved") val approved: Boolean?,
  @Json(name = "approvalCheckboxName") val approvalCheckboxName: String?,
  @Json(name = "communicationChannels") val channels: Channels?
) {
  @JsonClass(generateAdapter = true)
  data class Channels(
    @Json(name = "communicationChannel") val communicationChannel: List<String>
  )
}
