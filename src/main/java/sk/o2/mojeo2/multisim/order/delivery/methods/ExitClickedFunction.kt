/*
 * Handles the toolbar back press by asking the view model's controller to go back.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

internal class ExitClickedFunction(private val viewModel: MultiSimOrderDeliveryMethodSelectionViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.controller.goBack()
    }
}
