/*
 * Hosts the multi-SIM slots screen as a Compose controller. It builds its view model from the
 * subscriber-scoped graph and renders MultiSimSlotsScreen. It also passes Smart-ID launch
 * confirmations and back navigation on to the view model and router. The view model receives this
 * controller, a Smart-ID launcher bound to it, and an intent helper for opening URLs.
 */
package sk.o2.mojeo2.multisim.management.slots

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLaunchConfirmationListener
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.management.slots.di.MultiSimSlotsControllerGraph

class MultiSimSlotsController :
    BaseComposeController<MultiSimSlotsControllerGraph, MultiSimSlotsViewModel>(),
    MultiSimSlotsNavigator,
    SmartIdFlowLaunchConfirmationListener,
    Analytics.TracksScreenView {
    /**
     * Reports the screen name and group that analytics records for this screen view.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Moje zariadenia", "connect")

    override val parentGraphClass: KClass<MultiSimSlotsControllerGraph> =
        MultiSimSlotsControllerGraph::class

    override fun createViewModel(parentGraph: MultiSimSlotsControllerGraph, savedState: String?): MultiSimSlotsViewModel {
        val factory = parentGraph.multiSimSlotsViewModelFactory
        // The intent helper ignores the first lambda argument and turns every URL into an
        // ACTION_VIEW intent, so any app that handles that URL can open it.
        return factory.assistedFactory.create(
            smartIdLauncher = factory.smartIdFlowLauncherFactory.create(this),
            controllerIntentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            multiSimSlotsController = this,
        )
    }

    @Composable
    override fun MultiSimSlotsViewModel.renderScreen() {
        MultiSimSlotsScreen(this)
    }

    /**
     * Passes the Smart-ID launch confirmation to the view model, which continues the flow.
     */
    override fun onConfirmed() {
        viewModel.smartIdFlowLaunchConfirmed()
    }

    /**
     * Removes this controller from the router's back stack.
     */
    fun navigateBack() {
        router.popController(this)
    }
}
