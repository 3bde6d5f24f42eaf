/*
 * Card as the server sends it, with the number already masked.
 */
package sk.o2.registeredcard.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiRegisteredCard(
    val id: Long,
    val maskedCardNumber: String,
    val consent: String?,
)
