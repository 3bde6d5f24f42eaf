/*
 * Wraps a user identifier string and rejects empty values on construction.
 */
package sk.o2.user

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@JvmInline
@Serializable
value class UserId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid user id '$value'" }
    }
}
