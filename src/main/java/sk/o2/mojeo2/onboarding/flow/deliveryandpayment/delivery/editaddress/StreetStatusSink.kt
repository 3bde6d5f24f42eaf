/*
 * Copies each street validator status into the view model's form, replacing only that field's
 * status.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.validation.ValidatorStatus

internal class StreetStatusSink(
    private val viewModel: EditDeliveryAddressViewModel,
) : FlowCollector<ValidatorStatus> {

    override suspend fun emit(value: ValidatorStatus) {
        // The field is read before updateState runs. If the form is null, the update leaves the
        // form null. If street is null, it stays null.
        val updatedField = viewModel.state.value.form?.street?.copy(status = value)
        viewModel.updateState {
            copy(form = form?.copy(street = updatedField))
        }
    }

}
