/*
 * Stores a newly picked delivery method by copying it into the view model's state through
 * updateState.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

internal class DeliveryMethodSelectedFunction(private val viewModel: MultiSimOrderDeliveryMethodSelectionViewModel) :
    (DeliveryMethod) -> Unit {
    override fun invoke(method: DeliveryMethod) {
        viewModel.updateState { copy(deliveryMethod = method) }
    }
}
