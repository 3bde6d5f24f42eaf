package sk.o2.mojeo2.multisim.order.simtypeselection

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController
import sk.o2.mojeo2.multisim.order.simtypeselection.di.MultiSimOrderSimTypeSelectionControllerGraph

class MultiSimOrderSimTypeSelectionController :
    BaseComposeController<MultiSimOrderSimTypeSelectionControllerGraph, MultiSimOrderSimTypeSelectionViewModel>(),
    Analytics.TracksScreenView,
    MultiSimOrderSimTypeSelectionNavigator,
    OrderExitDialogController.Listener {
    override val parentGraphClass get() = MultiSimOrderSimTypeSelectionControllerGraph::class
    override val screenNameAndGroup get() = Analytics.ScreenNameAndGroup("Výber typu SIM", "connect")

    /**
     * The graph must be the parent graph class. The view model gets this controller for its
     * navigation calls.
     */
    override fun createViewModel(graph: Graph, id: String): ViewModel =
        (graph as MultiSimOrderSimTypeSelectionControllerGraph).multiSimOrderSimTypeSelectionViewModelFactory.create(this)

    @Composable
    override fun renderScreen(model: ViewModel) {
        val viewModel = model as MultiSimOrderSimTypeSelectionViewModel
        viewModel.renderContent()
    }

    @Composable
    fun MultiSimOrderSimTypeSelectionViewModel.renderContent() {
        SimTypeSelectionScreen(
            viewModel = this,
        )
    }

    /**
     * The view model calls this when there is no order state or category, or the number is shared.
     */
    fun onExit() {
        router.popController(this)
    }

    /**
     * Handed to the view model, which refreshes the order state before calling sortTransactions on
     * the router.
     */
    override fun onExitConfirmed() {
        viewModel.exitConfirmed()
    }
}
