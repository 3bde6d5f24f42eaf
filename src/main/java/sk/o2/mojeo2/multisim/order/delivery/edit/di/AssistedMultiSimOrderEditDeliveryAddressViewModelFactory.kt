/*
 * Declares the assisted factory that builds the edit-delivery-address view model. The caller
 * supplies the validators and the controller, and Metro provides whatever else the view model's
 * constructor needs.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit.di

import dev.zacsweers.metro.AssistedFactory
import java.util.LinkedHashMap
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.validation.Validator
import sk.o2.mojeo2.multisim.order.delivery.edit.FieldType
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressController
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressViewModel

@AssistedFactory
internal interface AssistedMultiSimOrderEditDeliveryAddressViewModelFactory {
    /**
     * A LinkedHashMap keeps the field types in the order they were inserted.
     */
    fun create(
        validators: LinkedHashMap<FieldType, Validator>,
        controller: MultiSimOrderEditDeliveryAddressController,
    ): MultiSimOrderEditDeliveryAddressViewModel
}
