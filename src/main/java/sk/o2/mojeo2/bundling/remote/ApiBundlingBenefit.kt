/*
 * Holds one benefit entry: name and status must be present and non-null, while icon URL,
 * activation flag, product id and price may be absent or null.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiBundlingBenefit(
  @Json(name = "name")
  val name: String,
  @Json(name = "status")
  val status: String,
  @Json(name = "iconUrl")
  val iconUrl: String?,
  @Json(name = "activationDisabled")
  val isActivationDisabled: Boolean?,
  @Json(name = "productId")
  val productId: String?,
  @Json(name = "price")
  val price: Double?
)
