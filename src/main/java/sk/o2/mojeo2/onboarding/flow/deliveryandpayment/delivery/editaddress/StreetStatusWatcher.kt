/*
 * Collects the street validator's status flow into a StreetStatusSink. execute suspends while that
 * flow keeps collecting.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

class StreetStatusWatcher(
    private val viewModel: EditDeliveryAddressViewModel,
) {

    suspend fun execute() {
        viewModel.streetValidator.statusFlow.collect(
            collector = StreetStatusSink(
                viewModel = viewModel
            )
        )
    }

}
