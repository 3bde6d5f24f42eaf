/*
 * Controller for the initial-or-update stories screen. It names its graph type and builds its view
 * model from that graph's factory, passing itself in as the final argument. It renders the view
 * model's state with StoriesScreen and sends close and button clicks back to the view model.
 */
package sk.o2.mojeo2.stories.initialorupdate

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import sk.o2.analytics.Analytics.ScreenNameAndGroup
import sk.o2.analytics.Analytics.TracksScreenView
import sk.o2.conductor.SystemBarStyle.DARK
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.stories.initialorupdate.di.InitialOrUpdateStoriesControllerGraph
import sk.o2.stories.ui.InitialOrUpdateStoriesViewModel
import sk.o2.stories.ui.StoriesNavigator
import sk.o2.stories.ui.StoriesScreen
import sk.o2.stories.ui.StoriesViewModelState

class InitialOrUpdateStoriesController :
    BaseComposeController<InitialOrUpdateStoriesControllerGraph, InitialOrUpdateStoriesViewModel>(),
    StoriesNavigator,
    TracksScreenView {
    override val parentGraphClass get() = InitialOrUpdateStoriesControllerGraph::class
    override val statusBarStyle get() = DARK
    override val navigationBarStyle get() = DARK
    override fun getScreenNameAndGroup() =
        ScreenNameAndGroup(
            "Iniciálne / Aktualizácia stories",
        )

    @Composable
    override fun InitialOrUpdateStoriesViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(model: InitialOrUpdateStoriesViewModel) {
        // collectAsState recomposes Screen each time the view model emits a new state, and the
        // delegate reads the latest value.
        val state by model.state.collectAsState()
        StoriesScreen(
            state,
            onCloseClick = model::closeClicked,
            onButtonClick = model::buttonClicked,
        )
    }

    /**
     * Every dependency except the intent helper and the controller itself comes from the graph's
     * factory.
     */
    override fun createViewModel(parentGraph: InitialOrUpdateStoriesControllerGraph, savedState: String?): InitialOrUpdateStoriesViewModel {
        val factory = parentGraph.initialOrUpdateStoriesViewModelFactory
        return InitialOrUpdateStoriesViewModel(
            StoriesViewModelState(),
            factory.dispatcherProvider,
            factory.storiesChecker,
            factory.storiesRepository,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this,
        )
    }
}
