/*
 * JSON body for confirming SIM delivery, where @SerialName sets wire keys that differ from the
 * property names.
 */
package sk.o2.mojeo2.trackedorder.simactivation.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ConfirmSimDeliveryRequest(
    @SerialName("simSerialNumShort") val shortSimSerialNumber: String,
    @SerialName("secureOrderNumber") val orderSecureNumber: String,
)
