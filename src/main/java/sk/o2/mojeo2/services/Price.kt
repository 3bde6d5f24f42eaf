/*
 * Models a service price as a closed set of cases: six carry a price string, while NoCharge and
 * IncludedInTariff carry no amount.
 */
package sk.o2.mojeo2.services

sealed class Price {
  data class Daily(val price: String) : Price()
  data class Weekly(val price: String) : Price()
  data class Monthly(val price: String) : Price()
  data class EveryFourWeeks(val price: String) : Price()
  data class Fixed(val price: String) : Price()
  data class PerUsage(val price: String) : Price()
  data object NoCharge : Price()
  data object IncludedInTariff : Price()
}
