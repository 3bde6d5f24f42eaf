/*
 * Hosts the multi-SIM order intro screen and forwards its dialog results to the view model. The
 * view model comes from the graph's assisted factory, with this controller passed to the Smart-ID
 * launcher factory and as the controller argument, and is rendered as a Compose screen. Back
 * presses open the exit dialog, and both exit confirmation and Smart-ID launch confirmation are
 * passed on to the view model.
 */
package sk.o2.mojeo2.multisim.order.intro

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLaunchConfirmationListener
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController
import sk.o2.mojeo2.multisim.order.intro.di.MultiSimOrderIntroControllerGraph
import kotlin.reflect.KClass

class MultiSimOrderIntroController :
    BaseComposeController<MultiSimOrderIntroControllerGraph, MultiSimOrderIntroViewModel>(),
    MultiSimOrderIntroNavigator,
    OrderExitDialogController.Listener,
    SmartIdFlowLaunchConfirmationListener,
    Analytics.TracksScreenView {

    override val parentGraphClass: KClass<MultiSimOrderIntroControllerGraph>
        get() = MultiSimOrderIntroControllerGraph::class

    override fun createViewModel(parentGraph: MultiSimOrderIntroControllerGraph, savedState: String?) = with(parentGraph.multiSimOrderIntroViewModelFactory) {
        assistedFactory.create(smartIdFlowLauncherFactory.create(this@MultiSimOrderIntroController), controller = this@MultiSimOrderIntroController)
    }

    @Composable
    override fun MultiSimOrderIntroViewModel.renderScreen() {
        MultiSimOrderIntroScreen(
            model = this,
        )
    }

    /**
     * Always consumes back, so the user cannot leave without confirming in the exit dialog.
     */
    override fun handleBack(): Boolean {
        showOrderExitDialog()
        return true
    }

    fun showOrderExitDialog() {
        // The exit dialog is already on the back stack.
        if (router.backstack.any {
                it.tag() == "multi_sim_order_exit"
            }
        ) return
        // Setting targetController gives the dialog a reference to this controller; the
        // transaction tag is the one the check above looks for, so repeated back presses push no
        // second dialog.
        OrderExitDialogController().also {
            it.targetController = this
        }.buildTransaction("multi_sim_order_exit").let(router::pushController)
    }

    override fun onConfirmed() {
        viewModel.smartIdFlowLaunchConfirmed()
    }

    override fun onExitConfirmed() {
        viewModel.exitConfirmed()
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(screenName = "Acme Link", group = "connect")
}
