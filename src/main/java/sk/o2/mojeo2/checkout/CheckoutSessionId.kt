/*
 * Wraps a checkout session id string whose equality and hash come from the value only. It
 * serializes through CheckoutSessionIdSerializer.
 */
package sk.o2.mojeo2.checkout

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(CheckoutSessionIdSerializer::class)
public class CheckoutSessionId(override val value: String) : Id {
    init {
        // An empty string throws IllegalArgumentException here, so no instance has an empty value.
        require(value.isNotEmpty()) { "Invalid checkout session id '$value'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutSessionId) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Returns the bare value, with no class name around it.
     */
    override fun toString(): String {
        return value
    }
}
