/*
 * Serializable data class carrying one field, the connection token string.
 */
package sk.o2.chat.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class NegotiateResponse(
    val connectionToken: String,
)
