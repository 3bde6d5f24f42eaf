/*
 * Hosts the wrapped screen as a Compose controller. It builds a WrappedViewModel from the parent
 * graph's factory, renders it through WrappedScreen, switches the model's paused flag as the
 * activity resumes and pauses, and reports a fixed screen name to analytics.
 */
package sk.o2.mojeo2.wrapped

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.wrapped.di.WrappedControllerGraph

class WrappedController :
    BaseComposeController<WrappedControllerGraph, WrappedViewModel>(),
    WrappedNavigation,
    Analytics.TracksScreenView {

    @Composable
    override fun WrappedViewModel.renderScreen() {
        WrappedContent(this)
    }

    /**
     * Every dependency comes from wrappedControllerFactory. The controller passes itself both as
     * the controller and as the host of the intent helper, and that helper turns any URL into an
     * ACTION_VIEW intent while ignoring the lambda's first argument.
     */
    override fun createViewModel(
        parentGraph: WrappedControllerGraph,
        savedState: String?,
    ): WrappedViewModel = with(parentGraph.wrappedControllerFactory) {
        WrappedViewModel(
            dispatcherProvider = dispatcherProvider,
            repository = wrappedRepository,
            controller = this@WrappedController,
            intentHelper = ControllerIntentHelper(this@WrappedController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            imageShareHelper = imageShareHelper,
            subscriberRepository = subscriberRepository,
            analytics = analytics,
        )
    }

    override val parentGraphClass: KClass<WrappedControllerGraph> get() = WrappedControllerGraph::class

    @Composable
    fun WrappedContent(model: WrappedViewModel) = WrappedScreen(model = model)

    /**
     * Paired with onActivityPaused: the page progress runs only while the activity is resumed. The
     * view model exists once the view does.
     */
    override fun onActivityResumed(activity: Activity) {
        if (view != null) viewModel.updateState { copy(isPaused = false) }
    }

    /**
     * Setting isPaused to true stops the page progress until onActivityResumed clears the flag.
     */
    override fun onActivityPaused(activity: Activity) {
        if (view != null) viewModel.updateState { copy(isPaused = true) }
    }

    /**
     * Fixed screen name and the "more" group used for screen-view tracking.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Váš rok 2025 s Acme", "more")
}
