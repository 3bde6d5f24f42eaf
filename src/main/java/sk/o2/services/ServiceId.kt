/*
 * Wraps a non-empty string as a service identifier that compares, hashes and prints as that
 * string, and serializes through ServiceIdSerializer.
 */
package sk.o2.services

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = ServiceIdSerializer::class)
public class ServiceId(override val value: String) : Id {
  init {
    // An empty string throws IllegalArgumentException here, so every instance holds at least one
    // character.
    require(value.isNotEmpty()) { "Invalid service id '$value'" }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServiceId) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = value
}
