package sk.o2.mojeo2.multisim.order.summary

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController
import sk.o2.mojeo2.multisim.order.summary.di.MultiSimOrderSummaryControllerGraph

internal class MultiSimOrderSummaryController : BaseComposeController<MultiSimOrderSummaryControllerGraph, MultiSimOrderSummaryViewModel>(),
    MultiSimOrderSummaryNavigator, OrderExitDialogController.Listener, Analytics.TracksScreenView {

    override val parentGraphClass = MultiSimOrderSummaryControllerGraph::class

    /**
     * The cast relies on this graph being a MultiSimOrderSummaryControllerGraph. The helper gets
     * an empty callback.
     */
    override fun Graph.createViewModel(key: String): ViewModel {
        val factory = (this as MultiSimOrderSummaryControllerGraph).multiSimOrderSummaryViewModelFactory
        return factory.assistedFactory.createViewModel(
            helper = ControllerIntentHelper(this@MultiSimOrderSummaryController) { },
            controller = this@MultiSimOrderSummaryController
        )
    }

    @Composable
    override fun renderScreen(vm: ViewModel) {
        Content(vm as MultiSimOrderSummaryViewModel)
    }

    @Composable private fun Content(vm: MultiSimOrderSummaryViewModel) {
        MultiSimOrderSummaryScreen(vm)
    }

    // Back navigation is blocked while the order is being processed
    override fun onBackPressed(): Boolean {
        val viewModel = getViewModel() as MultiSimOrderSummaryViewModel
        // Returning true consumes the press, so the screen cannot be left while processing is set.
        return if (viewModel.mutableState.value.processing) {
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * These strings are the names reported to analytics; changing them changes the tracked screen.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            screenName = "Zhrnutie",
            screenGroup = "connect",
        )

    /**
     * Invoked by the exit dialog after the user confirms; the view model handles what follows.
     */
    override fun onExitConfirmed() {
        val viewModel = getViewModel() as MultiSimOrderSummaryViewModel
        viewModel.exitConfirmed()
    }
}
