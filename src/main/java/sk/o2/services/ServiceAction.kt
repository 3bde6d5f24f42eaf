/*
 * Wraps a service action string as an Id. An empty string throws IllegalArgumentException at
 * construction.
 */
package sk.o2.services

import sk.o2.base.Id

data class ServiceAction(override val value: String) : Id {
  init {
    require(value.isNotEmpty()) {
      "Invalid service action '$value'"
    }
  }

  override fun toString(): String {
    return value
  }
}
