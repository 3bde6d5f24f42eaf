/*
 * Suspending yes-or-no check made over a list of card networks.
 */
package sk.o2.payment.nativeauthorizer

import sk.o2.payment.model.NativePaymentMethod

interface NativePaymentAvailabilityFilter {

    suspend fun filter(supportedCardNetworks: List<NativePaymentMethod.MerchantParams.CardNetwork>): Boolean
}
