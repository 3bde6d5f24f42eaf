/*
 * Hosts the documents screen. It reports a screen view to analytics, builds its view model from
 * dependencies supplied by the parent graph's factory, and renders DocsScreen with that view model
 * as its model. The controller passes itself, a DocumentsNavigator, into the view model as its
 * controller.
 */
package sk.o2.mojeo2.documents.ui

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.documents.ui.di.DocsControllerGraph

class DocsController :
    BaseComposeController<DocsControllerGraph, DocsViewModel>(),
    Analytics.TracksScreenView,
    DocumentsNavigator {
    /**
     * The screen name and group sent to analytics for each tracked screen view.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Digitálny box", "documents")

    override val parentGraphClass
        get() = DocsControllerGraph::class

    override fun createViewModel(
        parentGraph: DocsControllerGraph,
        savedState: String?
    ): DocsViewModel {
        val factory = parentGraph.docsViewModelFactory
        // The view model starts from a fixed state of two empty lists, a null value and two empty
        // sets, whatever savedState holds.
        return DocsViewModel(
            initialState = DocsViewModel.State(emptyList(), null, emptySet(), emptySet()),
            dispatcherProvider = factory.dispatcherProvider,
            documentRepository = factory.documentRepository,
            analytics = factory.analytics,
            controller = this
        )
    }

    @Composable
    override fun DocsViewModel.renderScreen() {
        DocsScreen(model = this)
    }
}
