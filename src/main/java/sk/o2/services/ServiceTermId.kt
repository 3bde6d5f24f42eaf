/*
 * Wraps a string as a service term id, serialized through ServiceTermIdSerializer, where two ids
 * are equal and hash alike exactly when their strings match.
 */
package sk.o2.services

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = ServiceTermIdSerializer::class)
class ServiceTermId(
    override val value: String,
) : Id {
    init {
        // Rejects an empty string with IllegalArgumentException, so a blank term id cannot be
        // built.
        require(value.isNotEmpty()) { "Invalid service term id '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceTermId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = value
}
