/*
 * Hosts the intro bundling screen by building its view model from the controller graph's factory,
 * rendering it through Compose and reporting a fixed analytics screen name and group. The
 * controller hands itself to the view model, so the button actions can reach its parent
 * controller's router.
 */
package sk.o2.mojeo2.intro.bundling.ui

import android.content.Intent
import android.net.Uri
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
     * savedState is ignored. The intent helper's lambda turns any URL into a plain ACTION_VIEW
     * intent, and the view model receives this controller itself for navigation.
     */
    override fun createViewModel(graph: IntroBundlingControllerGraph, savedState: String?): IntroBundlingViewModel {
        val factory = graph.introBundlingViewModelFactory
        return IntroBundlingViewModel(
            factory.dispatcherProvider,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            factory.trackedOrderDao,
            this
        )
    }

    @Composable
    override fun IntroBundlingViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(model: IntroBundlingViewModel) {
        IntroBundlingScreen(model)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Intro_Bundling", "intro")
}
