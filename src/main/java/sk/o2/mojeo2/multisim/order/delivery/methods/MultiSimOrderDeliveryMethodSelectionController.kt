/*
 * Hosts the delivery-method selection screen. It names its graph type, reports a screen name and
 * group to analytics, and builds its view model by passing the controller itself to the factory.
 * It renders the screen from that view model and forwards a confirmed exit from the order exit
 * dialog to the view model.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.delivery.methods.di.MultiSimOrderDeliveryMethodSelectionControllerGraph
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController

class MultiSimOrderDeliveryMethodSelectionController :
    BaseComposeController<MultiSimOrderDeliveryMethodSelectionControllerGraph, MultiSimOrderDeliveryMethodSelectionViewModel>(),
    MultiSimOrderDeliveryMethodSelectionNavigator,
    OrderExitDialogController.Listener,
    Analytics.TracksScreenView {
    override val parentGraphClass
        get() = MultiSimOrderDeliveryMethodSelectionControllerGraph::class

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Doručenie", "connect")

    /**
     * Removes only this controller from the router's stack.
     */
    fun goBack() {
        router.popController(this)
    }

    /**
     * The saved state is ignored; the controller itself is passed to the factory.
     */
    override fun createViewModel(graph: MultiSimOrderDeliveryMethodSelectionControllerGraph, savedState: String?) =
        graph.multiSimOrderDeliveryMethodSelectionViewModelFactory.create(this)

    @Composable
    override fun MultiSimOrderDeliveryMethodSelectionViewModel.renderScreen() =
        MultiSimOrderDeliveryMethodSelectionScreen(this)

    /**
     * Called when the order exit dialog is confirmed, and the view model decides what follows.
     */
    override fun onExitConfirmed() {
        viewModel.exitConfirmed()
    }
}
