/*
 * Decoded start-session reply that maps the JSON field o2SessionId to sessionId.
 */
package sk.o2.mojeo2.checkout.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class StartSessionResponse(@SerialName("o2SessionId") public val sessionId: String)
