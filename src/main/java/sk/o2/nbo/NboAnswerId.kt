/*
 * Wraps a non-empty answer id string with equality and hashing by value, so ids built separately
 * from the same text compare equal. It serializes through NboAnswerIdSerializer.
 */
package sk.o2.nbo

import kotlinx.serialization.Serializable

import sk.o2.base.Id

@Serializable(with = NboAnswerIdSerializer::class)
public class NboAnswerId(override val value: String) : Id {
    init {
        // Rejects an empty string with IllegalArgumentException, and this also applies to ids
        // built by the serializer.
        require(value.isNotEmpty()) { "Invalid nbo answer id '$value'" }
    }

    override fun equals(other: Any?): Boolean =
        when (other) {
            is NboAnswerId ->
                this.value == other.value
            else ->
                false
        }

    override fun hashCode(): Int =
        value.hashCode()

    override fun toString(): String =
        value
}
