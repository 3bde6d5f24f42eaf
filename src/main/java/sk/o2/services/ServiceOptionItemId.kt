/*
 * Wraps a non-empty string as a service option item identifier that compares, hashes and prints as
 * that string.
 */
package sk.o2.services

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable(with = ServiceOptionItemIdSerializer::class)
public class ServiceOptionItemId(override val value: String) : Id {
  init {
    // An empty string throws IllegalArgumentException, so no instance holds an empty value.
    require(value.isNotEmpty()) { "Invalid service option item id '$value'" }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality holds only between ServiceOptionItemIds, so a ServiceId with the same string is
    // never equal to one.
    if (other !is ServiceOptionItemId) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = value
}
