/*
 * Wraps a tariff group id string, and an empty value throws IllegalArgumentException.
 */
package sk.o2.mojeo2.tariffdetails

import sk.o2.base.Id

data class TariffGroupId(override val value: String): Id {
    init {
        require(value.isNotEmpty()) { "Invalid tariff group id '$value'" }
    }

    override fun toString(): String = value
}
