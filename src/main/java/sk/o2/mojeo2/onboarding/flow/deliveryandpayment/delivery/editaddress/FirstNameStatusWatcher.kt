/*
 * Collects the first-name validator's status flow into a FirstNameStatusSink. execute suspends for
 * as long as that flow keeps collecting.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

class FirstNameStatusWatcher(
    private val viewModel: EditDeliveryAddressViewModel,
) {

    suspend fun execute() {
        viewModel.firstNameValidator.statusFlow.collect(
            collector = FirstNameStatusSink(
                viewModel = viewModel
            )
        )
    }

}
