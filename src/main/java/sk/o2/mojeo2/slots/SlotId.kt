/*
 * Wraps a non-empty string as a slot identifier. It is serialized through SlotIdSerializer, and
 * its toString gives the raw value.
 */
package sk.o2.mojeo2.slots

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = SlotIdSerializer::class)
data class SlotId(override val value: String) : Id {
    init {
        // An empty value fails construction with IllegalArgumentException, so any SlotId in memory
        // has text.
        require(value.isNotEmpty()) { "Invalid slot id '$value'" }
    }

    override fun toString(): String = value
}
