/*
 * Hosts the consent management screen by building its view model from the parent graph's factory,
 * rendering it through Compose, and reporting a fixed screen name and group to analytics. The
 * controller passes itself to the view model, and the close action later reads it back there to
 * pop this controller from its router.
 */
package sk.o2.mojeo2.other.consent.management

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.consent.ui.ConsentManagementNavigator
import sk.o2.consent.ui.ConsentManagementViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.management.di.ConsentManagementControllerGraph

class ConsentManagementController : BaseComposeController<ConsentManagementControllerGraph, ConsentManagementViewModel>(),
    ConsentManagementNavigator,
    Analytics.TracksScreenView {
    override fun createViewModel(parentGraph: ConsentManagementControllerGraph, savedState: String?): ConsentManagementViewModel {
        val viewModelFactory = parentGraph.consentManagementViewModelFactory
        // Every toggle starts off and the tracking URL starts null, and the screen renders these
        // values until the state flow emits others. The intent helper's fallback throws, so any
        // path that needs a WebView activity intent fails with an exception instead of opening
        // anything.
        return ConsentManagementViewModel(
            state = ConsentManagementViewModel.State(
                analyticsTrackingChecked = false,
                marketingTrackingChecked = false,
                technicalTrackingChecked = false,
                trackingUrl = null,
            ),
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            consentSender = viewModelFactory.consentSender,
            urlDao = viewModelFactory.urlDao,
            controllerIntentHelper = ControllerIntentHelper(this) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
            controller = this,
            clock = viewModelFactory.clock
        )
    }

    @Composable
    override fun ConsentManagementViewModel.renderScreen() {
        ComposeScreen(this)
    }

    @Composable
    fun ComposeScreen(model: ConsentManagementViewModel) {
        ConsentManagementScreen(model = model)
    }

    override val parentGraphClass = ConsentManagementControllerGraph::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Aktivity v O2 aplikácii",
        group = "more"
    )
}
