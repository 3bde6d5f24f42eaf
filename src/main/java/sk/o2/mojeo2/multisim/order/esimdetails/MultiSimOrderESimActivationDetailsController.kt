/*
 * Hosts the eSIM activation details screen as a Compose controller that also acts as the view
 * model's navigator. It builds the view model from the subscriber graph, renders it, and carries
 * out the navigation it requests. Exit goes through a confirmation dialog, whose confirmation is
 * handed back to the view model.
 */
package sk.o2.mojeo2.multisim.order.esimdetails

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.conductor.util.buildTransaction
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.esimdetails.di.MultiSimOrderESimActivationDetailsControllerGraph
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController

class MultiSimOrderESimActivationDetailsController :
    BaseComposeController<
            MultiSimOrderESimActivationDetailsControllerGraph,
            MultiSimOrderESimActivationDetailsViewModel
            >(),
    OrderExitDialogController.Listener,
    MultiSimOrderESimActivationDetailsNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass = MultiSimOrderESimActivationDetailsControllerGraph::class
    // Name and group reported for screen-view analytics.
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Aktivácia - eSim",
        "connect"
    )

    // Passes an intent helper that opens any URL as an ACTION_VIEW intent, with this controller as
    // navigator.
    override fun createViewModel(
        graph: MultiSimOrderESimActivationDetailsControllerGraph,
        savedState: String?
    ): MultiSimOrderESimActivationDetailsViewModel =
        graph.multiSimOrderESimActivationDetailsViewModelFactory.assistedFactory.create(
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this
        )

    @Composable
    override fun MultiSimOrderESimActivationDetailsViewModel.renderScreen() {
        MultiSimOrderESimActivationDetailsScreen(this)
    }

    // Forwards the confirmation to the view model instead of closing here.
    override fun onExitConfirmed() {
        viewModel.exitConfirmed()
    }

    fun closeScreen() {
        router.popController(this)
    }

    fun showExitDialog() {
        // The tag check stops a second exit dialog from being pushed while one is already on the
        // backstack.
        if (router.backstack.none { it.tag() == "multi_sim_order_esim_details_exit" }) {
            router.pushController(
                OrderExitDialogController().apply { targetController = this@MultiSimOrderESimActivationDetailsController }
                    .buildTransaction("multi_sim_order_esim_details_exit"),
            )
        }
    }
}
