/*
 * Turns an order address into display lines and drops blank ones; an empty street and number give
 * " ", which is dropped.
 */
package sk.o2.mojeo2.multisim.order

import sk.o2.mojeo2.multisim.MultiSim

fun MultiSim.OrderState.Address.formatAddressLines(): List<String> {
  return listOf(
          "$street $streetNumber",
          "$postalCode $city",
          country.name,
      )
      .filter { it.isNotBlank() }
}
