/*
 * Serializable remote promo code entry with a numeric id and nested code. The JSON status is read
 * into type, and appliedToSubscriber is optional. validTo stays a raw string.
 */
package sk.o2.promocodes.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ApiPromoCodeWrapper constructor(
    val id: Long,
    val code: ApiPromoCode,
    val validTo: String?,
    @SerialName("status") val type: String,
    @SerialName("appliedToSubscriber") val assignedToSubscriber: ApiAssignedToSubscriber?,
)
