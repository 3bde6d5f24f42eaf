/*
 * Shows the screen that follows SIM activation. It builds its view model from the controller's
 * bundle arguments, which supply the order numbers, MSISDN and port-in flag for the initial state.
 * The graph's factory supplies the dispatchers and the URL DAO. The controller passes itself to
 * the view model as the navigator, renders through SimActivatedScreen and reports a fixed
 * analytics screen name and group.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.trackedorder.simactivation.SimDeliveryConfirmation
import sk.o2.mojeo2.trackedorder.simactivation.activated.di.SimActivatedControllerGraph
import sk.o2.msisdn.Msisdn

class SimActivatedController(bundle: Bundle) :
    BaseComposeController<SimActivatedControllerGraph, SimActivatedViewModel>(bundle),
    SimActivatedNavigator,
    Analytics.TracksScreenView {
    override val parentGraphClass = SimActivatedControllerGraph::class

    override fun createViewModel(graph: SimActivatedControllerGraph, savedState: String?): SimActivatedViewModel {
        val arguments = args
        val orderNumbers = arguments.orderNumbersFromBundle()
        // A missing MSISDN throws IllegalStateException at creation time, and a missing order
        // number in orderNumbersFromBundle fails the same way.
        val deliveryMsisdn = arguments.getString("key.msisdn")?.let { Msisdn(it) }
            ?: error("No delivery MSISDN provided.")
        // If the flag is absent it defaults to false, so the screen treats the number as not being
        // ported in.
        val isPortInProgress = arguments.getBoolean("key.port_in_progress", false)

        val simDeliveryConfirmation = SimDeliveryConfirmation(
            msisdn = deliveryMsisdn,
            isMsisdnPortInInProgress = isPortInProgress
        )
        val factory = graph.simActivatedViewModelFactory
        return SimActivatedViewModel(
            factory.dispatcherProvider,
            SimActivatedViewModel.State(orderNumbers, simDeliveryConfirmation, null),
            factory.urlDao,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this,
        )
    }

    @Composable
    override fun SimActivatedViewModel.renderScreen() {
        ScreenContent(viewModel = this)
    }

    @Composable
    fun ScreenContent(viewModel: SimActivatedViewModel) {
        SimActivatedScreen(viewModel = viewModel)
    }

    fun navigateBack() {
        router.popController(this)
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Aktivácia SIM karty (Čo ďalej?)", "digital_onboarding")
}
