/*
 * Holds the top-level bundling response as Moshi reads it, with each property mapped to a
 * differently named JSON key and every field nullable, so missing keys become null.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiBundling(
  @Json(name = "isEligible")
  val isEligibleToSetUp: Boolean?,
  @Json(name = "oldMcc")
  val isOldMcc: Boolean?,
  @Json(name = "afpActive")
  val isAntiFraudPeriodActive: Boolean?,
  @Json(name = "afpActiveTo")
  val antiFraudPeriodActiveTo: String?,
  @Json(name = "group")
  val group: ApiBundlingGroup?
)
