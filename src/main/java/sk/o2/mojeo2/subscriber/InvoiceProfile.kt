/*
 * Holds one billing profile: its id, whether it is the default profile, an address and an optional
 * email, in a form kotlinx.serialization can read and write. Equality, hashing and printing all
 * use the same four fields, so two profiles decoded from the same data compare equal and hash
 * alike.
 */
package sk.o2.mojeo2.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.InvoiceProfileIdSerializer

/**
 * The id goes through InvoiceProfileIdSerializer, and isDefault is read and written under the key
 * "default".
 */
@Serializable
class InvoiceProfile(
    @Serializable(with = InvoiceProfileIdSerializer::class) val id: InvoiceProfileId,
    @SerialName("default") val isDefault: Boolean,
    val address: String,
    val email: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceProfile) return false

        if (id != other.id) return false
        if (isDefault != other.isDefault) return false
        if (address != other.address) return false
        if (email != other.email) return false

        return true
    }

    /**
     * Mixes the same fields that equals checks, multiplying by 31 at each step; a null email adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InvoiceProfile(id=$id, default=$isDefault, address=$address, email=$email)"
    }
}
