package sk.o2.mojeo2.bundling.about.faq

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.about.faq.di.BundlingFaqControllerGraph
import sk.o2.mojeo2.bundling.about.faq.di.BundlingFaqViewModelFactory

class BundlingFaqController :
    BaseComposeController<BundlingFaqControllerGraph, BundlingFaqViewModel>(),
    BundlingFaqNavigator,
    Analytics.TracksScreenView {
    @Composable
    override fun renderScreen(model: BundlingFaqViewModel) = ScreenContent(model)
    override fun getParentGraphClass() = BundlingFaqControllerGraph::class
    /**
     * The key argument is not read here; every value builds the same view model from the graph's
     * factory.
     */
    override fun createViewModel(
        graph: BundlingFaqControllerGraph,
        key: String,
    ): BundlingFaqViewModel {
        val viewModelFactory: BundlingFaqViewModelFactory =
            graph.bundlingFaqViewModelFactory

        return BundlingFaqViewModel(
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            initialState = BundlingFaqViewModel.State(null),
            controller = this,
            urlDao = viewModelFactory.urlDao,
            intentHelper = ControllerIntentHelper(this),
        )
    }

    /**
     * These names are sent to analytics as they stand; renaming them starts a new screen in
     * reports.
     */
    override val screenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Viac o O2 Spolu", "bundling")

    @Composable
    fun ScreenContent(model: BundlingFaqViewModel) {
        BundlingFaqScreen(model)
    }
}
