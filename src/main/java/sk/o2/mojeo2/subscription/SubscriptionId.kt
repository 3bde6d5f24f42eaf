/*
 * Wraps a subscription identifier compared by its text, so two instances with the same value are
 * equal and hash alike; toString gives the bare string, and serialization goes through
 * SubscriptionIdSerializer.
 */
package sk.o2.mojeo2.subscription

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = SubscriptionIdSerializer::class)
class SubscriptionId(override val value: String) : Id {
    init {
        // An empty value throws IllegalArgumentException, both when constructed directly and when
        // decoded.
        require(value.isNotEmpty()) { "Invalid subscription id '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    companion object
}
