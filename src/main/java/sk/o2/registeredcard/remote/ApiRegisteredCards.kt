/*
 * Wraps the card list read from the JSON key registeredCard. The list itself may be null.
 */
package sk.o2.registeredcard.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiRegisteredCards(
    @SerialName("registeredCard")
    val registeredCards: List<ApiRegisteredCard>?,
)
