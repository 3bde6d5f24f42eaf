/*
 * A customer identifier wrapping a string. It compares and hashes by value and prints as the raw
 * string.
 */
package sk.o2.customer

import kotlinx.serialization.Serializable
import sk.o2.base.Id

/**
 * Unique identification
 * Immutable
 */
@Serializable(with = sk.o2.customer.CustomerIdSerializer::class)
public class CustomerId(
    override val value: String,
) : Id {
    init {
        // An empty string throws IllegalArgumentException, and this also applies to values built
        // by CustomerIdSerializer.
        require(value.isNotEmpty()) { "Invalid customer id '$value'" }
    }

    public override fun equals(other: Any?): Boolean = when {
        this === other -> {
            true
        }

        other !is CustomerId -> {
            false
        }

        else -> {
            value == other.value && true
        }
    }

    override fun hashCode(): Int = value.hashCode()
    public override fun toString(): String = value

    public companion object
}
