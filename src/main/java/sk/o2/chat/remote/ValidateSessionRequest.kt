/*
 * Request naming a remote call and its string arguments.
 */
package sk.o2.chat.remote

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ValidateSessionRequest(
    @Required val name: String = "getStaffinoConfig",
    @Required val args: List<String> = emptyList(),
)
