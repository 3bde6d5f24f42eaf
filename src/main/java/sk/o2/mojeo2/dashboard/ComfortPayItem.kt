/*
 * Dashboard item for a ComfortPay entry. Equality and hashing cover its id, amount, error flag and
 * optional text, while key() returns a fixed string, so every instance has the same key whatever
 * its fields hold.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.formatter.Price
import sk.o2.mojeo2.evdera.EvdeRaId

class ComfortPayItem(
    val id: EvdeRaId,
    val amount: Price,
    val isError: Boolean,
    val additionalText: String?
) : Item() {
    override fun key(): String {
        return "comfort_pay"
    }

    /**
     * Combines the four fields with the usual 31 multiplier. A null additionalText adds 0, so two
     * items that equals() treats as equal always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + amount.hashCode()
        result = result * 31 + isError.hashCode()
        result = result * 31 + (additionalText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComfortPayItem) return false
        if (id != other.id) return false
        if (amount != other.amount) return false
        if (isError != other.isError) return false
        if (additionalText != other.additionalText) return false
        return true
    }

    override fun toString(): String {
        return "ComfortPayItem(id=$id, amount=$amount, isError=$isError, additionalText=$additionalText)"
    }
}
