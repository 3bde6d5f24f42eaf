/*
 * Wraps a subscriber id string that must contain a colon; equality, hashing and text form all come
 * from that string.
 */
package sk.o2.subscriber

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = SubscriberIdSerializer::class)
class SubscriberId(override val value: String) : Id {
    init {
        require(':' in value) { "Invalid subscriber id '$value'" }
    }

    /**
     * The init check guarantees at least two parts, so for "a:b:c" this returns "a" to "b".
     */
    fun split(): Pair<String, String> {
        val parts = value.split(':')
        return parts[0] to parts[1]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriberId) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
