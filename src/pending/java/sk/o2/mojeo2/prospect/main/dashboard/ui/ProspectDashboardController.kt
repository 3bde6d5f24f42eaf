package sk.o2.mojeo2.prospect.main.dashboard.ui

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.prospect.main.di.MainProspectControllerGraph

class ProspectDashboardController : BaseComposeController<MainProspectControllerGraph, ProspectDashboardViewModel>(),
    MainProspectNavigator {
    override fun getParentGraphClass(): KClass<MainProspectControllerGraph> = MainProspectControllerGraph::class
    /**
     * Passes itself to the view model so that customer-swap clicks can push onto this controller's
     * router.
     */
    override fun createViewModel(graph: Graph, key: String): ViewModel {
        // The graph must be a MainProspectControllerGraph, or this cast throws ClassCastException.
        val factory = (graph as MainProspectControllerGraph).mainProspectViewModelFactory
        return ProspectDashboardViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            authRepository = factory.authRepository,
            prospectCustomerSwapRepository = factory.prospectCustomerSwapRepository,
            prospectDao = factory.prospectDao,
            controller = this,
        )
    }

    @Composable
    override fun renderScreen(model: ViewModel) {
        // The cast holds only for view models built by createViewModel above.
        Content(model as ProspectDashboardViewModel)
    }

    @Composable
    fun Content(model: ProspectDashboardViewModel) {
        ProspectDashboardScreen(model)
    }
}
