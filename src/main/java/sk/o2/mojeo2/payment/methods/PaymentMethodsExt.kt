/*
 * Keeps every non-native payment method, and keeps a native one only when the Google Pay filter
 * accepts its supported card networks.
 */
package sk.o2.mojeo2.payment.methods

import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.model.PaymentMethod
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter

internal suspend fun List<PaymentMethod>.filterAvailable(
    googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
): List<PaymentMethod> {
  // The filter is called once per native method, in list order, and an empty list gives an empty
  // result.
  return filter { paymentMethod ->
    if (paymentMethod is NativePaymentMethod) {
      googlePayAvailabilityFilter.filter(paymentMethod.merchantParams.supportedCardNetworks)
    } else {
      true
    }
  }
}
