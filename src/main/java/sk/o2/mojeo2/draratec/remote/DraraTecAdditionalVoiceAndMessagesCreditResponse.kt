/*
 * Wraps the credit balance response, where a JSON null under currentCredit yields a null credit.
 */
package sk.o2.mojeo2.draratec.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DraraTecAdditionalVoiceAndMessagesCreditResponse(
    @SerialName("currentCredit") val credit: sk.o2.mojeo2.draratec.remote.ApiDraraTecAdditionalVoiceAndMessagesCredit?,
)
