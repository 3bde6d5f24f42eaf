/*
 * Deserializes one credit entry from creditAmount and creditValidTo, keeping the validity date as
 * an unparsed nullable string.
 */
package sk.o2.mojeo2.draratec.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiDraraTecAdditionalVoiceAndMessagesCredit(
    @SerialName("creditAmount") val amount: Double,
    @SerialName("creditValidTo") val validTo: String?
)
