/*
 * Holds up to four nullable display lines of a delivery address for the address card.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address

import androidx.compose.runtime.Immutable

@Immutable
data class FormattedDeliveryAddress(
  val nameLine: String?,
  val streetLine: String?,
  val cityLine: String?,
  val countryLine: String?
)
