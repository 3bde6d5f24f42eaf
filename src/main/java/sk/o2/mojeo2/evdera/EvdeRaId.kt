/*
 * Wraps a nonempty string as a typed id, serialized by EvdeRaIdSerializer and printed as its bare
 * value.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = EvdeRaIdSerializer::class)
data class EvdeRaId(override val value: String) : Id {
  init {
    require(value.isNotEmpty()) { "Invalid evdeRa id '$value'" }
  }

  override fun toString(): String = value
}
