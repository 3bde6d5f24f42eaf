/*
 * Holds one price entry: JSON key priceList fills type, and both flags may be null.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiPriceLevel(
    @SerialName("priceList")
    val type: String,
    val priceWithVAT: Double,
    val isEnabled: Boolean?,
    val isActive: Boolean?
)
