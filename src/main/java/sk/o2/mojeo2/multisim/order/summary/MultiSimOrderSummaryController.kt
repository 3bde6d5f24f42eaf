/*
 * Hosts the Multi SIM order summary screen in a Compose controller: it builds its view model from
 * the graph's factory, passing itself as controller and an intent helper that turns any URL into
 * an ACTION_VIEW intent, then renders MultiSimOrderSummaryScreen. It blocks back while the view
 * model's state reports processing, forwards exit confirmation from the exit dialog to the view
 * model, and reports a fixed screen name and group for analytics.
 */
package sk.o2.mojeo2.multisim.order.summary

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.conductor.util.buildTransaction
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

    override fun createViewModel(parentGraph: MultiSimOrderSummaryControllerGraph, savedState: String?): MultiSimOrderSummaryViewModel {
        val factory = parentGraph.multiSimOrderSummaryViewModelFactory
        return factory.create(
            helper = ControllerIntentHelper(this@MultiSimOrderSummaryController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this@MultiSimOrderSummaryController
        )
    }

    @Composable
    override fun MultiSimOrderSummaryViewModel.renderScreen() {
        Content(this)
    }

    @Composable private fun Content(vm: MultiSimOrderSummaryViewModel) {
        MultiSimOrderSummaryScreen(vm)
    }

    // Back navigation is blocked while the order is being processed
    override fun handleBack(): Boolean {
        // Returning true marks the press as handled, so the router leaves the summary in place.
        return if (viewModel.state.value.isProcessing) {
            true
        } else {
            super.handleBack()
        }
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            screenName = "Zhrnutie",
            group = "connect",
        )

    override fun onExitConfirmed() {
        viewModel.exitConfirmed()
    }

    fun showExitDialog() {
        // The tag check keeps repeated calls from stacking a second exit dialog; the dialog gets
        // this controller, which implements its Listener, as its target.
        if (router.backstack.none { it.tag() == "multi_sim_order_summary_exit" }) {
            router.pushController(
                OrderExitDialogController().apply { targetController = this@MultiSimOrderSummaryController }
                    .buildTransaction("multi_sim_order_summary_exit"),
            )
        }
    }
}
