/*
 * Hosts the limits selector screen. The base controller resolves the selector graph, calls
 * createViewModel to build the view model from that graph's factory, and renders it through the
 * Compose screen. The controller also acts as the view model's navigator and as a listener for
 * several dialogs, and it reports a screen view for analytics.
 */
package sk.o2.mojeo2.draratec.management.selector

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.management.selector.di.DraraTecManageLimitsSelectorControllerGraph
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController

class DraraTecManageLimitsSelectorController :
    BaseComposeController<DraraTecManageLimitsSelectorControllerGraph, DraraTecManageLimitsSelectorViewModel>(),
    DraraTecManageLimitsSelectorNavigator,
    DraraTecGlobalProcessingDialogController.Listener,
    DraraTecSetupSuccessDialogController.Listener,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    /**
     * Screen name and group that are reported with the tracked screen view.
     */
    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(screenName = "Nastavenia limitov", group = "kid_sim")

    override val parentGraphClass get() = DraraTecManageLimitsSelectorControllerGraph::class

    /**
     * Only the dispatcher provider and the service repository are taken from the factory. Passing
     * this gives the view model the controller as its navigator.
     */
    override fun createViewModel(parentGraph: DraraTecManageLimitsSelectorControllerGraph, savedState: String?): DraraTecManageLimitsSelectorViewModel {
        val factory = parentGraph.draraTecManageLimitsSelectorViewModelFactory
        return DraraTecManageLimitsSelectorViewModel(
            factory.dispatcherProvider,
            factory.serviceRepository,
            this
        )
    }

    @Composable
    override fun DraraTecManageLimitsSelectorViewModel.renderScreen() {
        // Delegates all drawing to the screen composable, which works only with this view model.
        DraraTecManageLimitsSelectorScreen(this)
    }
}
