/*
 * Hosts the SIM type selection step of a multi-SIM order as a Compose screen backed by its view
 * model. The controller builds the view model through the graph factory and passes itself in, so
 * the view model can use this controller's router. Both classes navigate through that router.
 * Leaving the order goes through a confirmation dialog whose target is this controller. The
 * confirmation comes back through onExitConfirmed and is handed to the view model.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.multisim.order.simtypeselection.di.MultiSimOrderSimTypeSelectionControllerGraph

class MultiSimOrderSimTypeSelectionController :
    BaseComposeController<MultiSimOrderSimTypeSelectionControllerGraph, MultiSimOrderSimTypeSelectionViewModel>(),
    Analytics.TracksScreenView,
    MultiSimOrderSimTypeSelectionNavigator,
    OrderExitDialogController.Listener {
    override val parentGraphClass get() = MultiSimOrderSimTypeSelectionControllerGraph::class
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Výber typu SIM", "connect")

    override fun createViewModel(graph: MultiSimOrderSimTypeSelectionControllerGraph, savedState: String?): MultiSimOrderSimTypeSelectionViewModel =
        graph.multiSimOrderSimTypeSelectionViewModelFactory.createViewModel(this)

    @Composable
    override fun MultiSimOrderSimTypeSelectionViewModel.renderScreen() {
        renderContent()
    }

    @Composable
    fun MultiSimOrderSimTypeSelectionViewModel.renderContent() {
        MultiSimOrderSimTypeSelectionScreen(
            model = this,
        )
    }

    /**
     * The view model calls this when the step should be skipped.
     */
    fun onExit() {
        router.popController(this)
    }

    fun showExitDialog() {
        // The tag check keeps repeated taps from stacking a second exit dialog on the back stack.
        if (router.backstack.none { it.tag() == "multi_sim_order_sim_type_selection_exit" }) {
            router.pushController(
                OrderExitDialogController().apply { targetController = this@MultiSimOrderSimTypeSelectionController }
                    .buildTransaction("multi_sim_order_sim_type_selection_exit"),
            )
        }
    }

    override fun onExitConfirmed() {
        viewModel.exitConfirmed()
    }
}
