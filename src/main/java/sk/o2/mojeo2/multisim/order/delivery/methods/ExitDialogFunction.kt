/*
 * Pushes an order exit dialog onto the screen's router, tagged so that repeated taps while it is
 * on the backstack add no second copy.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController

internal class ExitDialogFunction(private val viewModel: MultiSimOrderDeliveryMethodSelectionViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.controller.router
            .run {
                // Show the exit dialog only once
                if (backstack.none { it.tag() == "multi_sim_order_exit" }) {
                    val exitDialog = OrderExitDialogController().apply {
                        // Makes this screen's controller the dialog's target controller.
                        targetController = viewModel.controller
                    }
                    // This tag must equal the one checked above, or the duplicate guard stops
                    // matching.
                    pushController(exitDialog.buildTransaction("multi_sim_order_exit"))
                }
            }
    }
}
