package sk.o2.mojeo2.callblocker.list

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.callblocker.list.di.CallBlockerControllerGraph

internal class CallBlockerController :
    BaseComposeController<CallBlockerControllerGraph, CallBlockerViewModel>(),
    CallBlockerNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun CallBlockerViewModel.renderScreen() {
        CallBlockerContent(
            model = this,
        )
    }

    override fun createViewModel(
        graph: CallBlockerControllerGraph,
        key: String?,
    ): CallBlockerViewModel {
        // The view model starts with no value and an empty list. This controller is the navigator
        // for both the view model and the intent helper, and intent results are ignored.
        return graph.callBlockerViewModelFactory.create(
            initialState = CallBlockerViewModel.State(null, emptyList()),
            intentHelper = ControllerIntentHelper(
                navigator = this,
                onIntentResult = { }
            ),
            navigator = this,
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

    override fun navigateBack() {
        // Pops only this controller from the router.
        router.popController(this)
    }

    override fun provideScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        // Both strings are sent to analytics exactly as written.
        return Analytics.ScreenNameAndGroup(
            screenName = "Nevolajte mi",
            screenGroup = "call_blocker"
        )
    }

    override val parentGraphClass get() = CallBlockerControllerGraph::class
}
