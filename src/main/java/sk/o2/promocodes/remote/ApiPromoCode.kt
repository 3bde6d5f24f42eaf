/*
 * Serializable JSON object whose code field is read into value.
 */
package sk.o2.promocodes.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ApiPromoCode constructor(
    @SerialName("code") val value: String,
)
