/*
 * Decodes a payment method's id and name from same-named JSON keys.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiPaymentMethodFin(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
)
