/*
 * Compose controller for the intro dashboard. It takes the factory from
 * IntroDashboardControllerGraph and builds the view model, passing itself as the controller. It
 * renders IntroDashboardScreen with that view model and reports the screen to analytics under a
 * fixed name and group.
 */
package sk.o2.mojeo2.intro.dashboard.ui

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.intro.dashboard.di.IntroDashboardControllerGraph

class IntroDashboardController : BaseComposeController<IntroDashboardControllerGraph, IntroDashboardViewModel>(),
    DashboardNavigator, Analytics.TracksScreenView {

    override val parentGraphClass: KClass<IntroDashboardControllerGraph>
        get() = IntroDashboardControllerGraph::class

    /**
     * savedState is never read, so each call builds a fresh view model from the factory's
     * dependencies.
     */
    override fun createViewModel(controllerGraph: IntroDashboardControllerGraph, savedState: String?): IntroDashboardViewModel {
        val viewModelFactory = controllerGraph.introDashboardViewModelFactory
        return IntroDashboardViewModel(
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            trackedOrderDao = viewModelFactory.trackedOrderDao,
            introDataRepository = viewModelFactory.introDataRepository,
            controller = this,
            intentHelper = ControllerIntentHelper(this) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") }
        )
    }

    @Composable
    override fun IntroDashboardViewModel.renderScreen() {
        IntroDashboardScreen(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Intro_Dashboard", "intro")
}
