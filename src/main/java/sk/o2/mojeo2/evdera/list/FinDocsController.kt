package sk.o2.mojeo2.evdera.list

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.util.BottomNavChild
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.evdera.list.di.FinDocsControllerGraph

class FinDocsController : BaseComposeController<FinDocsControllerGraph, FinDocsViewModel>(), BottomNavChild, FinDocsNavigator, Analytics.TracksScreenView {

    /**
     * This name and group are reported to analytics for this screen's views.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(screenName = "Zoznam faktúr", screenGroup = "invoices")

    override val parentGraphClass = FinDocsControllerGraph::class

    override fun createViewModel(graph: FinDocsControllerGraph, key: String) =
        with(graph.finDocsViewModelFactory) {
            // The controller passes itself as the navigator, so the view model can call back into
            // it for navigation.
            FinDocsViewModel(FinDocsViewModel.State(), dispatcherProvider, finDocsManager, finDocsRepository, analytics, finDocsNavigator = this@FinDocsController)
        }

    @Composable
    override fun renderScreen(model: FinDocsViewModel) = FinDocsScreen(model)

    fun openPaymentAction(action: EvdeRaPaymentAction) {
        // Nothing happens when there is no parent controller or it has no router.
        parentController?.router?.B(controllerRegistryOf(this).paymentActionController(action).toClipRectTransaction())
    }

    /**
     * Preparing the tab fires a one-shot event that scrolls the list back to the top.
     */
    override fun onPrepareTab() {
        viewModel.updateState { it.copy(scrollToTopEvent = StateEvent.Triggered) }
    }

    override fun onTabArgs(args: BottomNavControllerHelper.Tab.Args) {
        // This screen takes no tab arguments.
    }
}
