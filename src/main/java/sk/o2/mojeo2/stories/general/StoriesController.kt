/*
 * Hosts the stories screen as a Compose controller. It reads the stories id from its arguments,
 * builds a StoriesViewModel from dependencies exposed by StoriesControllerGraph, and renders
 * StoriesScreen from the view model's state. Close and button clicks go to the view model, which
 * holds this controller and can call close to pop it from the router. It also sets dark system
 * bars and reports screen views under the name Stories.
 */
package sk.o2.mojeo2.stories.general

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.analytics.Analytics
import sk.o2.conductor.SystemBarStyle
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.stories.general.di.StoriesControllerGraph
import sk.o2.stories.ui.StoriesScreen
import sk.o2.stories.ui.StoriesViewModelState

internal class StoriesController(
    bundle: Bundle,
) : BaseComposeController<StoriesControllerGraph, StoriesViewModel>(bundle),
    StoriesNavigator,
    Analytics.TracksScreenView {
    override val parentGraphClass = StoriesControllerGraph::class

    override fun createViewModel(
        parentGraph: StoriesControllerGraph,
        savedState: String?,
    ): StoriesViewModel {
        // A missing id throws IllegalStateException, so callers must put the id under
        // STORIES_ID_KEY in the bundle.
        val storiesId = args.getString(STORIES_ID_KEY) ?: error("No stories id")
        val viewModelFactory = parentGraph.storiesViewModelFactory
        // The view model is built directly from the factory's properties rather than through a
        // create method. Its intent helper gets a fallback lambda that throws
        // IllegalStateException whenever it is invoked.
        return StoriesViewModel(
            initialState = StoriesViewModelState(),
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            storyId = storiesId,
            storiesRepository = viewModelFactory.storiesRepository,
            controller = this,
            intentHelper = ControllerIntentHelper(this) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
            analytics = viewModelFactory.analytics,
        )
    }

    @Composable
    override fun StoriesViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(model: StoriesViewModel) {
        // Collecting the state flow recomposes the screen each time the view model emits a new
        // state.
        val uiModel = model.state.collectAsState().value
        val closeButtonClicked = model::closeClicked
        val buttonClicked = model::buttonClicked
        StoriesScreen(
            state = uiModel,
            onCloseClick = closeButtonClicked,
            onButtonClick = buttonClicked,
        )
    }

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    override val navigationBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(screenName = "Stories")

    fun close() {
        // Removes only this controller from the router's back stack.
        router.popController(this)
    }

    private companion object {
        const val STORIES_ID_KEY = "stories_id"
    }
}
