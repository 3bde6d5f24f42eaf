/*
 * Hosts the prospect dashboard: it takes its dependencies from the parent
 * MainProspectControllerGraph, builds the view model and passes it to the Compose screen. The view
 * model receives this controller, so its customer swap action can push the next screen on this
 * controller's router.
 */
package sk.o2.mojeo2.prospect.main.dashboard.ui

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.prospect.main.di.MainProspectControllerGraph

class ProspectDashboardController : BaseComposeController<MainProspectControllerGraph, ProspectDashboardViewModel>(),
    MainProspectNavigator {
    /**
     * Tells the base class which graph type to look up as the parent.
     */
    override val parentGraphClass: KClass<MainProspectControllerGraph> = MainProspectControllerGraph::class

    override fun createViewModel(parentGraph: MainProspectControllerGraph, savedState: String?): ProspectDashboardViewModel {
        val factory = parentGraph.mainProspectViewModelFactory
        return ProspectDashboardViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            authRepository = factory.authRepository,
            prospectCustomerSwapRepository = factory.prospectCustomerSwapRepository,
            prospectDao = factory.prospectDao,
            controller = this,
        )
    }

    @Composable
    override fun ProspectDashboardViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: ProspectDashboardViewModel) {
        ProspectDashboardScreen(model)
    }
}
