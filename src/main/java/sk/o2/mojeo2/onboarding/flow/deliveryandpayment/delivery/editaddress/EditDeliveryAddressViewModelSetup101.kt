/*
 * Writes each postal-code validator status into the form's postal code in the view model state. If
 * there is no form, the form stays null.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.validation.ValidatorStatus

internal class EditDeliveryAddressViewModelSetup101(private val viewModel: EditDeliveryAddressViewModel) :
    FlowCollector<ValidatorStatus> {

    override suspend fun emit(value: ValidatorStatus) {
        // The postal code is read before updateState runs, so it is the value at emit time.
        val postalCode = viewModel.state.value.form?.postalCode?.copy(status = value)
        viewModel.updateState {
            copy(
                form = form?.copy(
                    postalCode = postalCode
                )
            )
        }
    }

}
