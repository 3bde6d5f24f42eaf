/*
 * Builds the edit form once from the onboarding repository state and stores it in the view model.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

internal class EditAddressFormCollector(
    private val viewModel: EditDeliveryAddressViewModel,
) {

    private class Sink(
        private val viewModel: EditDeliveryAddressViewModel,
    ) : FlowCollector<EditDeliveryAddressForm> {

        override suspend fun emit(value: EditDeliveryAddressForm) {
            // Replaces the whole form, including any field statuses written earlier by the status
            // sinks.
            viewModel.updateState { copy(form = value) }
        }

    }

    suspend fun execute() {
        // take(1) stops after the first mapped form. States that yield no form emit nothing, so
        // execute keeps waiting until one does.
        EditAddressFormMapFlow(
            upstream = viewModel.onboardingRepository.state,
        ).take(1).collect(
            collector = Sink(
                viewModel = viewModel,
            )
        )
    }
}
