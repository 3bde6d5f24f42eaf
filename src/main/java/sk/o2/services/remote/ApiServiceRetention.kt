/*
 * Wraps a single retention offer, read from the required key "offer".
 */
package sk.o2.services.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiServiceRetention(
    val offer: ApiServiceRetentionOffer,
)
