/*
 * Hosts the SIM activation screen inside the shared Compose controller base. The base calls
 * createViewModel with the SimActivationControllerGraph, and the resulting view model is rendered
 * through SimActivationScreen. The controller also serves as the SimActivationNavigator and
 * reports a fixed screen view to analytics. Order numbers reach the view model only through the
 * controller's argument bundle.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.trackedorder.simactivation.activated.orderNumbersFromBundle
import sk.o2.mojeo2.trackedorder.simactivation.activation.di.SimActivationControllerGraph

class SimActivationController(bundle: Bundle) :
    BaseComposeController<SimActivationControllerGraph, SimActivationViewModel>(bundle),
    SimActivationNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass = SimActivationControllerGraph::class

    override fun createViewModel(parentGraph: SimActivationControllerGraph, savedState: String?): SimActivationViewModel {
        // The order numbers are decoded from the construction bundle by the helper in the
        // activated package, so that bundle must have been built to match it.
        val orderNumbers = args.orderNumbersFromBundle()
        // The saved state is not used here, and the controller passes itself as the view model's
        // navigator.
        return parentGraph.simActivationViewModelFactory.createViewModel(orderNumbers, this)
    }

    @Composable
    override fun SimActivationViewModel.renderScreen() = SimActivationScreen(this)

    /**
     * Fixed screen name and group reported for this screen's views.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Aktivácia SIM karty", "digital_onboarding")
}
