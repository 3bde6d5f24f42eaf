/*
 * Card-lookup response body; its registeredCards wrapper may be null.
 */
package sk.o2.registeredcard.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class RegisteredCardsResponse(val registeredCards: ApiRegisteredCards?)
