/*
 * Serializable subscriber reference; none of its three fields has a default, so all are required.
 */
package sk.o2.mojeo2.bundling2.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSubscriberWithMsisdn(
    val subscriberType: String,
    val subscriberId: Long,
    val msisdn: String,
)
