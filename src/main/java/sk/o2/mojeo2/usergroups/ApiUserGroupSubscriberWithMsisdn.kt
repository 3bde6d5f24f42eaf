/*
 * Serializable subscriber reference; type, id and msisdn are all required when decoding.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserGroupSubscriberWithMsisdn(
  val subscriberType: String,
  val subscriberId: Long,
  val msisdn: String
)
