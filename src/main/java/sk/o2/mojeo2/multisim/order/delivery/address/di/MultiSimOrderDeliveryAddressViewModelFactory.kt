/*
 * Metro assisted factory interface whose one method builds the delivery-address view model from a
 * controller supplied at call time.
 */
package sk.o2.mojeo2.multisim.order.delivery.address.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressController
import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressViewModel

@AssistedFactory
internal fun interface MultiSimOrderDeliveryAddressViewModelFactory {
  fun create(controller: MultiSimOrderDeliveryAddressController): MultiSimOrderDeliveryAddressViewModel
}
