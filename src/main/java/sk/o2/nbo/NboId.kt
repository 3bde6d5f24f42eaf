/*
 * Wraps a non-empty offer id string with equality and hashing by value, so it can be used as a
 * key. toString returns the raw value.
 */
package sk.o2.nbo

import sk.o2.base.Id

public class NboId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid nbo id '$value'" }
    }

    override fun equals(other: Any?): Boolean =
        when (other) {
            is NboId ->
                this.value == other.value
            else ->
                false
        }

    override fun hashCode(): Int =
        value.hashCode()

    override fun toString(): String =
        value
}
