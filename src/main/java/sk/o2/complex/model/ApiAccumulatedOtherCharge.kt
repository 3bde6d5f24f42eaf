/*
 * Serializable charge category that renames the JSON category and charge fields. No field has a
 * default, so every key must be present. Only categoryDescription may be null.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAccumulatedOtherCharge(
    @SerialName("categoryName")
    val name: String,
    @SerialName("categoryId")
    val id: String,
    @SerialName("chargeValue")
    val value: Double,
    @SerialName("chargeValueWithVAT")
    val valueWithVAT: Double,
    @SerialName("categoryDescription")
    val description: String?
)
