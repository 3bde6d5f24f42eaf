package sk.o2.mojeo2.documents.ui

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.documents.ui.di.DocsControllerGraph

class DocsController :
    BaseComposeController<DocsControllerGraph, DocsViewModel>(),
    Analytics.TracksScreenView,
    DocumentsNavigator {
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Digitálny box", "documents")

    override val parentGraphClass
        get() = DocsControllerGraph::class

    override fun createViewModel(
        graph: DocsControllerGraph,
        name: String?
    ): DocsViewModel {
        val factory = graph.docsViewModelFactory
        // Every new view model starts from a default State(). The controller passes itself as the
        // navigator, so navigation requested by the view model is handled here.
        return DocsViewModel(
            state = DocsViewModel.State(),
            dispatcherProvider = factory.dispatcherProvider,
            documentRepository = factory.documentRepository,
            analytics = factory.analytics,
            navigator = this
        )
    }

    @Composable
    override fun renderContent(model: DocsViewModel) {
        DocsScreen(model = model)
    }
}
