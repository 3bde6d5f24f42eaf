/*
 * Stores each emitted set of address suggestions in the view model state, replacing the
 * suggestions that were there before.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions

internal class EditDeliveryAddressViewModelSetup12(private val viewModel: EditDeliveryAddressViewModel) :
    FlowCollector<AddressSuggestions> {


    override suspend fun emit(value: AddressSuggestions) {
        viewModel.updateState { copy(addressSuggestions = value) }
    }

}
