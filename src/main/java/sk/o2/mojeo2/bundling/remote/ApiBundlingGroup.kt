/*
 * Holds a bundling group with a required id and type string, an optional full flag read from
 * maxMembersReached, and an optional member list.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiBundlingGroup(
  @Json(name = "groupId")
  val groupId: String,
  @Json(name = "userGroupType")
  val userGroupType: String,
  @Json(name = "maxMembersReached")
  val isFull: Boolean?,
  @Json(name = "members")
  val members: List<ApiBundlingMember>?
)
