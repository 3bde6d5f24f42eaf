package sk.o2.mojeo2.intro.bundling.ui

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.intro.bundling.di.IntroBundlingControllerGraph

class IntroBundlingController : BaseComposeController<IntroBundlingControllerGraph, IntroBundlingViewModel>(),
    IntroBundlingNavigator,
    Analytics.TracksScreenView {
    override val parentGraphClass = IntroBundlingControllerGraph::class

    /**
     * Builds the view model with this controller as both the controller it navigates from and its
     * navigator; the intent helper gets an empty callback.
     */
    override fun createViewModel(graph: IntroBundlingControllerGraph, tag: String): IntroBundlingViewModel {
        val factory = graph.introBundlingViewModelFactory
        return IntroBundlingViewModel(
            factory.dispatcherProvider,
            ControllerIntentHelper(this) { },
            factory.trackedOrderDao,
            this
        )
    }

    @Composable
    override fun renderScreen(model: IntroBundlingViewModel) {
        Screen(model)
    }

    @Composable
    fun Screen(model: IntroBundlingViewModel) {
        IntroBundlingScreen(model)
    }

    /**
     * Screen views are reported as "Intro_Bundling" in the "intro" group.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Intro_Bundling", "intro")
}
