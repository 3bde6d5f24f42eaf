/*
 * Each edited form is handled in two steps: a non-null street value is first sent as a query to
 * the address autocompleter, then the whole form replaces the state's form.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.FlowCollector

internal class EditDeliveryAddressViewModelSetup22(private val viewModel: EditDeliveryAddressViewModel) :
    FlowCollector<EditDeliveryAddressForm> {

    override suspend fun emit(value: EditDeliveryAddressForm) {

        value.street?.value?.let {
            viewModel.addressAutoCompleter.query(it)
        }

        viewModel.updateState {
            copy(
                form = value,
            )
        }
    }

}
