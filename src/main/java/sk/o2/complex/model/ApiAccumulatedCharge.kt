/*
 * Serializable accumulated charge that maps the JSON charge fields to shorter names. No field has
 * a default, so every key must be present. Only chargeValueWithVAT must be non-null.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAccumulatedCharge(
    @SerialName("chargeUnit")
    val unit: String?,
    @SerialName("chargeUnitISO")
    val unitISO: String?,
    @SerialName("chargeQuantity")
    val quantity: Double?,
    @SerialName("chargeValue")
    val value: Double?,
    @SerialName("chargeValueWithVAT")
    val valueWithVAT: Double
)
