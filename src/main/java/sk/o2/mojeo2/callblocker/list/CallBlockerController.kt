/*
 * Hosts the call blocker screen as a Compose controller and also acts as its navigator. It builds
 * the view model from the graph's factory, renders it through CallBlockerContent into
 * CallBlockerScreen, pops itself from the router on back, and reports a fixed screen name and
 * group to analytics.
 */
package sk.o2.mojeo2.callblocker.list

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.callblocker.list.di.CallBlockerControllerGraph

class CallBlockerController :
    BaseComposeController<CallBlockerControllerGraph, CallBlockerViewModel>(),
    CallBlockerNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun CallBlockerViewModel.renderScreen() {
        CallBlockerContent(
            model = this,
        )
    }

    /**
     * savedState is not read here, so every creation starts from the same initial state: a null
     * blocker state and no items.
     */
    override fun createViewModel(
        parentGraph: CallBlockerControllerGraph,
        savedState: String?,
    ): CallBlockerViewModel = with(parentGraph.callBlockerViewModelFactory) {
        // The view model starts with no value and an empty list. This controller is the navigator
        // for the view model, and links open through the intent helper.
        CallBlockerViewModel(
            initialState = CallBlockerViewModel.State(null, emptyList()),
            dispatcherProvider = dispatcherProvider,
            callBlocker = callBlocker,
            intentHelper = ControllerIntentHelper(this@CallBlockerController) { _, url ->
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            },
            controller = this@CallBlockerController,
        )
    }

    @Composable
    fun CallBlockerContent(
        model: CallBlockerViewModel,
    ) {
        CallBlockerScreen(
            model = model,
        )
    }

    /**
     * Removes only this controller from the router's back stack.
     */
    override fun navigateBack() {
        router.popController(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            screenName = "Nevolajte mi",
            group = "call_blocker"
        )
    }

    /**
     * The graph class, matching the parentGraph type that createViewModel receives.
     */
    override val parentGraphClass get() = CallBlockerControllerGraph::class
}
