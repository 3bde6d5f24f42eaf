/*
 * Feeds street number validator statuses to StreetNumberStatusCollector, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

internal class SetupStreetNumberLambda(private val viewModel: EditDeliveryAddressViewModel) {
    suspend operator fun invoke() {
        viewModel.streetNumberValidator.statusFlow.collect(StreetNumberStatusCollector(viewModel))
    }
}
