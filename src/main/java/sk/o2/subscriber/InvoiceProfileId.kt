/*
 * Wraps a non-empty invoice profile id string; equality, hash code and toString all use only that
 * string.
 */
package sk.o2.subscriber

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = InvoiceProfileIdSerializer::class)
class InvoiceProfileId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) {
            "Invalid invoice profile id '$value'"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type casts to null and compares unequal.
        return value == (other as? InvoiceProfileId)?.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
