/*
 * Hosts the finance documents list as a bottom-navigation tab. It builds FinDocsViewModel from the
 * subscriber graph's factory, renders FinDocsScreen with it and reports a screen view to
 * analytics. The view model receives this controller, which exposes the open methods. Each open
 * method takes a destination from the controller registry and pushes it with a clip-rect
 * transition. When there is no parent controller or router, the null-safe calls skip the push.
 */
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
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.securedurl.SecuredUrlDestination
import sk.o2.mojeo2.evdera.list.di.FinDocsControllerGraph

class FinDocsController : BaseComposeController<FinDocsControllerGraph, FinDocsViewModel>(), BottomNavChild<BottomNavControllerHelper.Tab.Args>, FinDocsNavigator, Analytics.TracksScreenView {

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(screenName = "Zoznam faktúr", group = "invoices")

    override val parentGraphClass = FinDocsControllerGraph::class

    override fun createViewModel(parentGraph: FinDocsControllerGraph, savedState: String?) =
        with(parentGraph.finDocsViewModelFactory) {
            // savedState is not read, so each new view model starts from the same State: two
            // nulls, an empty set and false.
            FinDocsViewModel(FinDocsViewModel.State(null, null, emptySet(), false), dispatcherProvider, finDocsManager, finDocsRepository, analytics, controller = this@FinDocsController)
        }

    @Composable
    override fun FinDocsViewModel.renderScreen() = FinDocsScreen(this)

    fun openPaymentAction(action: EvdeRaPaymentAction) {
        // Uses the parent controller's router, so the destination lands in the parent's back stack
        // rather than this controller's.
        parentController?.router?.pushController(controllerRegistryOf(this).openEvdeRaPaymentMethods(action).toClipRectTransaction())
    }

    fun openEvdeRaDetail(evdeRaId: EvdeRaId) {
        parentController?.router?.pushController(controllerRegistryOf(this).openEvdeRaDetail(evdeRaId).toClipRectTransaction())
    }

    fun openRegisteredCard() {
        parentController?.router?.pushController(controllerRegistryOf(this).openRegisteredCard().toClipRectTransaction())
    }

    fun openSecuredUrl(destination: SecuredUrlDestination) {
        parentController?.router?.pushController(controllerRegistryOf(this).openSecuredUrl(destination).toClipRectTransaction())
    }

    override fun onPrepareTab() {
        // Preparing the tab again triggers a one-shot scroll-to-top event in the view model state.
        viewModel.updateState { copy(scrollToTopEvent = StateEvent.Triggered) }
    }

    override fun onTabSelected(args: BottomNavControllerHelper.Tab.Args?) {
        // This screen takes no tab arguments.
    }
}
