package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di.EntrepreneurDetailsControllerGraph

class EntrepreneurDetailsController :
    BaseComposeController<EntrepreneurDetailsControllerGraph, EntrepreneurDetailsViewModel>(),
    EntrepreneurDetailsNavigator {

    override val parentGraphClass: KClass<*> = EntrepreneurDetailsControllerGraph::class

    /**
     * Each call builds a new confirmer and view model from the graph's factory.
     */
    override fun createViewModel(graph: EntrepreneurDetailsControllerGraph, key: String?): EntrepreneurDetailsViewModel {
        val factory = graph.entrepreneurDetailsViewModelFactory
        val confirmer = EntrepreneurDetailsConfirmer(this)
        // Starts with a null State, and passes the controller itself as the navigator.
        return EntrepreneurDetailsViewModel(
            EntrepreneurDetailsViewModel.State(null),
            factory.dispatcherProvider,
            factory.repository,
            confirmer,
            factory.logger,
            this
        )
    }

    @Composable
    override fun EntrepreneurDetailsViewModel.renderScreen() {
        renderEntrepreneurDetails(this)
    }

    @Composable
    fun renderEntrepreneurDetails(model: EntrepreneurDetailsViewModel) {
        EntrepreneurDetailsScreen(model)
    }
}
