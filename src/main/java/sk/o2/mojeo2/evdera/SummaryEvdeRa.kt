/*
 * Models an EvdeRa summary that adds a list of serializable items to the id, amount and seen flag
 * it overrides. Each item is an id plus a type string. Equality, hashing and text form are
 * hand-written over all four properties.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

class SummaryEvdeRa(
        override val evdeRaId: EvdeRaId,
        override val amount: Double,
        override val isSeen: Boolean,
        val items: List<Item>
) : EvdeRa() {

    @Serializable
    data class Item(
        @Serializable(with = EvdeRaIdSerializer::class)
            val id: EvdeRaId,
        val type: String
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryEvdeRa) return false

        if (evdeRaId != other.evdeRaId) return false
        /**
         * compareTo is used instead of == so that two NaN amounts count as equal, which keeps
         * equals consistent with Double.hashCode.
         */
        if (amount.compareTo(other.amount) != 0) return false
        if (isSeen != other.isSeen) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = evdeRaId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + isSeen.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "SummaryEvdeRa(evdeRaId=$evdeRaId, amount=$amount, seen=$isSeen, items=$items)"
    }
}
