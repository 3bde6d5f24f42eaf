/*
 * Describes the user profile as it appears in JSON, with each @Json annotation mapping a wire key
 * to a property, and ApiUserJsonAdapter reads and writes it. Only userScopes, authenticatedVia and
 * consentAllowed are non-null, and the adapter rejects input that lacks any of them.
 */
package sk.o2.user.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUser(
  @Json(name = "BPcuRefNo") val customerId: Long?,
  @Json(name = "login") val username: String?,
  @Json(name = "subscriberList") val subscribers: List<ApiSubscriber>?,
  @Json(name = "subscriberId") val defaultSubscriberId: Long?,
  @Json(name = "subscriberType") val defaultSubscriberType: String?,
  @Json(name = "msisdn") val defaultSubscriberMsisdn: Long?,
  @Json(name = "BAcuRefNoList") val invoiceProfiles: List<Long>?,
  @Json(name = "BAcuRefNo") val defaultInvoiceProfile: Long?,
  @Json(name = "userScopes") val userScopes: List<String>,
  @Json(name = "authenticatedVia") val authenticatedVia: String,
  @Json(name = "segment") val segment: String?,
  @Json(name = "consentAllowed") val consentAllowed: Boolean,
) {
  /**
   * Each entry of subscriberList. All three properties are non-null, so a subscriber missing any
   * key fails to parse.
   */
  @JsonClass(generateAdapter = true)
  data class ApiSubscriber(
    @Json(name = "subscriberId") val id: Long,
    @Json(name = "subscriberType") val type: String,
    @Json(name = "msisdn") val msisdn: Long,
  )
}
