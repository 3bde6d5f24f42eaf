/*
 * Hosts the multi-SIM order delivery address step as a Compose screen. The controller graph's
 * factory builds the view model with this controller as its navigator, and the screen renders from
 * that view model. The exit dialog pushed by showExitDialog reports back through onExitConfirmed,
 * which hands the decision to the view model.
 */
package sk.o2.mojeo2.multisim.order.delivery.address

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.delivery.address.di.MultiSimOrderDeliveryAddressControllerGraph
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController
import sk.o2.conductor.util.buildTransaction

internal class MultiSimOrderDeliveryAddressController : BaseComposeController<MultiSimOrderDeliveryAddressControllerGraph, MultiSimOrderDeliveryAddressViewModel>(), MultiSimOrderDeliveryAddressNavigator, OrderExitDialogController.Listener, Analytics.TracksScreenView {
    override val parentGraphClass get() = MultiSimOrderDeliveryAddressControllerGraph::class
    /**
     * Reports the screen name and group for screen view tracking.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Adresa doručenia", "connect")

    @Composable
    override fun MultiSimOrderDeliveryAddressViewModel.renderScreen() = composeScreen(this)

    @Composable
    fun composeScreen(viewModel: MultiSimOrderDeliveryAddressViewModel) {
        MultiSimOrderDeliveryAddressScreen(viewModel)
    }

    /**
     * Called through OrderExitDialogController.Listener once the user confirms the exit dialog; it
     * only forwards that confirmation to the view model.
     */
    override fun onExitConfirmed() {
        viewModel.exitConfirmed()
    }

    /**
     * The saved state string is not used: the view model is built fresh from the graph factory,
     * with this controller passed as its argument.
     */
    override fun createViewModel(controllerGraph: MultiSimOrderDeliveryAddressControllerGraph, savedState: String?): MultiSimOrderDeliveryAddressViewModel {
        return controllerGraph.multiSimOrderDeliveryAddressViewModelFactory.create(this)
    }

    fun showExitDialog() {
        // Pushing runs only when no backstack entry has the dialog's tag, so repeated exit taps
        // cannot stack a second dialog.
        if (router.backstack.none { it.tag() == "multi_sim_order_delivery_address_exit" }) {
            router.pushController(
                OrderExitDialogController().apply { targetController = this@MultiSimOrderDeliveryAddressController }
                    .buildTransaction("multi_sim_order_delivery_address_exit"),
            )
        }
    }
}
