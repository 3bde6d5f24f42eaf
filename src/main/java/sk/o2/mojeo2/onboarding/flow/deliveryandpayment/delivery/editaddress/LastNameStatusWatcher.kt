/*
 * Collects the last-name validator's status flow into a LastNameStatusSink. execute suspends for
 * as long as that flow keeps collecting.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

class LastNameStatusWatcher(
    private val viewModel: EditDeliveryAddressViewModel,
) {

    suspend fun execute() {
        viewModel.lastNameValidator.statusFlow.collect(
            collector = LastNameStatusSink(
                viewModel = viewModel
            )
        )
    }

}
