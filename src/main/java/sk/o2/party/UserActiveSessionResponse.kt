/*
 * Models an active-session response carrying one authentication-method string.
 */
package sk.o2.party

import kotlinx.serialization.Serializable

@Serializable
internal data class UserActiveSessionResponse(
    val authenticatedVia: String,
)
