/*
 * Wraps a non-empty string as a URL identifier that is compared and hashed by its text and
 * serialized through UrlSerializer.
 */
package sk.o2.url

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(UrlSerializer::class)
class Url(
    override val value: String,
) : Id {
    init {
        // An empty string throws IllegalArgumentException when the object is constructed.
        require(value.isNotEmpty()) {
            "Invalid URL '$value'"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Url) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
