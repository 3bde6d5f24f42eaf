/*
 * Writes each street number validator status into the form state by copying the current street
 * number field with the new status and passing it to updateState.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.validation.ValidatorStatus

internal class StreetNumberStatusCollector(private val viewModel: EditDeliveryAddressViewModel) : FlowCollector<ValidatorStatus> {
    override suspend fun emit(value: ValidatorStatus) {
        val form = viewModel.state.value.form
        // Same shape as the city collector but with 6 as the first argument; a missing form or
        // field passes null onward.
        viewModel.updateState(EditAddressStateLambda(6, form?.streetNumber?.copy(status = value)) as (EditDeliveryAddressViewModel.State.() -> EditDeliveryAddressViewModel.State))
    }
}
