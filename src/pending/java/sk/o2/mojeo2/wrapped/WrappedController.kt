package sk.o2.mojeo2.wrapped

import android.app.Activity
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import app.ui.lambdas.DispatchingLambda
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.offers.ConsentStateReducer
import sk.o2.mojeo2.wrapped.di.WrappedControllerGraph

internal class WrappedController :
    BaseComposeController<WrappedControllerGraph, WrappedViewModel>(),
    WrappedNavigation,
    Analytics.TracksScreenView {

    @Composable
    override fun renderScreen(model: ViewModel) {
        // The cast throws if the model passed in is not a WrappedViewModel.
        WrappedContent(model as WrappedViewModel)
    }

    override fun createViewModel(
        graph: Graph,
        key: String,
    ): ViewModel {
        // The graph must be a WrappedControllerGraph, matching getParentGraphClass, or this cast
        // throws.
        return (graph as WrappedControllerGraph)
            .wrappedControllerFactory
            .create(
                controller = this,
                intentHelper = ControllerIntentHelper(this, DispatchingLambda(4)),
            )
    }

    override fun getParentGraphClass(): KClass<WrappedControllerGraph> = WrappedControllerGraph::class

    @Composable
    fun WrappedContent(model: WrappedViewModel) = WrappedScreen(model = model)

    /**
     * Paired with onPause: the same reducer gets true here and false there, so the flag holds only
     * while the screen is resumed.
     */
    override fun onResume(activity: Activity) {
        viewModel.updateState(ConsentStateReducer(16, true))
    }

    override fun onPause(activity: Activity) {
        viewModel.updateState(ConsentStateReducer(16, false))
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Váš rok 2025 s Acme", "more")
}
