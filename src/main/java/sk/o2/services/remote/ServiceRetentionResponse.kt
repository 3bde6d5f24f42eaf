/*
 * Decodes a response body whose servicePromoOffer field holds one ApiServiceRetention.
 */
package sk.o2.services.remote

import kotlinx.serialization.Serializable

@Serializable
data class ServiceRetentionResponse(
    val servicePromoOffer: ApiServiceRetention
)
