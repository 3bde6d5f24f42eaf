/*
 * Serializable subscriber reference holding only type and id, with no msisdn.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserGroupSubscriberWithoutMsisdn(
  val subscriberType: String,
  val subscriberId: Long
)
