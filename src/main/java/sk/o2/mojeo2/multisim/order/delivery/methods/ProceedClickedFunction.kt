/*
 * Forwards the currently stored delivery method to proceedClicked, doing nothing while no method
 * is chosen.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

internal class ProceedClickedFunction(private val viewModel: MultiSimOrderDeliveryMethodSelectionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.value.deliveryMethod?.let(viewModel::proceedClicked)
    }
}
