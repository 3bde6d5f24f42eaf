/*
 * Hosts the intro "other" screen. It looks up its graph, builds the view model from the graph's
 * factory, renders it with Compose and reports a fixed screen name and group for analytics. It
 * passes itself to the view model as the navigator. As a dialog listener, it forwards any
 * secondary button press to showOrder.
 */
package sk.o2.mojeo2.intro.other.ui

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.intro.other.di.IntroOtherControllerGraph

class IntroOtherController :
    BaseComposeController<IntroOtherControllerGraph, IntroOtherViewModel>(),
    IntroOtherNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {
    override val parentGraphClass
        get() = IntroOtherControllerGraph::class

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Intro_Other", "intro")

    override fun createViewModel(
        graph: IntroOtherControllerGraph,
        savedState: String?,
    ): IntroOtherViewModel =
        graph.introOtherViewModelFactory.run {
            IntroOtherViewModel(
                dispatcherProvider,
                ControllerIntentHelper(this@IntroOtherController, { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") }),
                urlDao,
                unauthorizedChatLauncherFactory.createLauncher(this@IntroOtherController),
                trackedOrderDao,
                this@IntroOtherController,
            )
        }

    @Composable
    override fun IntroOtherViewModel.renderScreen() {
        IntroOtherScreen(this)
    }

    override fun onSecondaryClicked(
        index: Int,
        value: String?,
    ) {
        viewModel.showOrder()
    }
}
