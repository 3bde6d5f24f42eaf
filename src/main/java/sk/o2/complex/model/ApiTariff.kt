/*
 * Describes a tariff decoded with kotlinx.serialization; SerialName maps JSON keys such as
 * tariffId and tariffTypeEnum to shorter property names.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTariff(
    @SerialName("tariffId")
    val id: String,
    @SerialName("tariffName")
    val name: String?,
    val status: String,
    @SerialName("tariffTypeEnum")
    val tariffType: String,
    @SerialName("includedSubscriptionSlots")
    val maxIncludedSubscriptions: Int?,
    val activationType: String?
)
