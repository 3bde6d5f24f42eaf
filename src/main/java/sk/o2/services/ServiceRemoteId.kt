/*
 * Wraps a string as the remote id that observeServiceByRemoteId looks services up by; equals,
 * hashCode and toString all use only that string.
 */
package sk.o2.services

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = ServiceRemoteIdSerializer::class)
class ServiceRemoteId(
    override val value: String,
) : Id {
    init {
        // Construction fails with IllegalArgumentException on an empty string, so no empty remote
        // id can exist.
        require(value.isNotEmpty()) { "Invalid service remote id '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceRemoteId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = value
}
