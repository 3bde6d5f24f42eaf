/*
 * Serializable handshake defaulting to protocol "json" and version 1.
 */
package sk.o2.chat.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class OutgoingHandshake(
    val protocol: String = "json",
    val version: Int = 1,
)
