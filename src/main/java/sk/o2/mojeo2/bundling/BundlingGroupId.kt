/*
 * Wraps a non-empty string as a typed bundling group id that compares, hashes and prints as that
 * string alone and serializes through BundlingGroupIdSerializer.
 */
package sk.o2.mojeo2.bundling

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

import sk.o2.base.Id

@Serializable(with = BundlingGroupIdSerializer::class)
public class BundlingGroupId(
    override public val value: String,
) : Id {
    init {
        // An empty string is rejected at construction, so every instance holds at least one
        // character.
        if (value.length <= 0) {
            throw IllegalArgumentException("Invalid bundling group id '$value'")
        }
    }

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundlingGroupId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    public companion object
}
