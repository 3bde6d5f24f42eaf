/*
 * Hosts the FAQ screen as a Compose controller: it builds the view model from the graph's factory,
 * renders it through BundlingFaqScreen and reports a fixed screen name and group for analytics.
 * The controller passes itself into the view model, and the dismiss action later pops it from its
 * router.
 */
package sk.o2.mojeo2.bundling.about.faq

import android.content.Intent
import android.net.Uri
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
    override fun BundlingFaqViewModel.renderScreen() = ScreenContent(this)
    override val parentGraphClass = BundlingFaqControllerGraph::class
    override fun createViewModel(
        parentGraph: BundlingFaqControllerGraph,
        savedState: String?,
    ): BundlingFaqViewModel {
        val graph = parentGraph
        val viewModelFactory: BundlingFaqViewModelFactory =
            graph.bundlingFaqViewModelFactory

        // The state starts with a null URL, so the about button does nothing while that URL stays
        // null. The intent helper turns any URL it is given into an ACTION_VIEW intent.
        return BundlingFaqViewModel(
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            initialState = BundlingFaqViewModel.State(null),
            controller = this,
            urlDao = viewModelFactory.urlDao,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
        )
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Viac o O2 Spolu", "bundling")

    @Composable
    fun ScreenContent(model: BundlingFaqViewModel) {
        BundlingFaqScreen(model)
    }
}
