/*
 * Serializable payload pairing a subscriber type string with a numeric subscriber id.
 */
package sk.o2.mojeo2.bundling2.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSubscriberWithoutMsisdn(
    val subscriberType: String,
    val subscriberId: Long
)
