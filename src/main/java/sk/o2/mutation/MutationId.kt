/*
 * Holds a mutation id string that is never empty, prints as its bare value and serializes through
 * MutationIdSerializer.
 */
package sk.o2.mutation

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = MutationIdSerializer::class)
data class MutationId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid mutation id '$value'" }
    }

    override fun toString() = value
}
