/*
 * Wraps a tariff id string and rejects an empty one with IllegalArgumentException. Equality and
 * hashCode use only the value, and toString returns the bare value.
 */
package sk.o2.tariff

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = TariffIdSerializer::class)
class TariffId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid tariff id '$value'" }
    }

    override fun equals(other: Any?): Boolean = value == (other as? TariffId)?.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
