/*
 * Pairs one device, identified by IMEI, with its insurance product, as serialized.
 */
package sk.o2.mojeo2.velsario.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiVelsaRioRecord(
    val imei: String,
    val displayName: String,
    val imageUrl: String?,
    val purchaseDate: String?,
    val insurance: ApiVelsaRio,
)
