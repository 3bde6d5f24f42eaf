/*
 * Wraps a string as a service options id that ServiceOptionsIdSerializer reads and writes, with
 * equality, hashing and text form all taken from that string alone.
 */
package sk.o2.services

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = ServiceOptionsIdSerializer::class)
class ServiceOptionsId(
    override val value: String,
) : Id {
    init {
        // An empty string throws IllegalArgumentException here, so every instance holds at least
        // one character.
        require(value.isNotEmpty()) { "Invalid service options id '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceOptionsId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = value
}
