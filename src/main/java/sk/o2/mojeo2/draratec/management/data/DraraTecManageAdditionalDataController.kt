/*
 * Hosts the extra data limit screen and receives the answers of its processing, anti-fraud,
 * success and limit confirmation dialogs. It builds the view model from the graph's factory and
 * passes itself in as the controller, which the screen's callbacks use to reach the router. A
 * confirmed limit is sent through the view model's setter. Cancelling, a dismissal request and
 * dismissing the success dialog all pop this screen off the router.
 */
package sk.o2.mojeo2.draratec.management.data

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionDialogController
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationDialogController
import sk.o2.mojeo2.draratec.management.data.di.DraraTecManageAdditionalDataControllerGraph
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController

class DraraTecManageAdditionalDataController :
    BaseComposeController<DraraTecManageAdditionalDataControllerGraph, DraraTecManageAdditionalDataViewModel>(),
    DraraTecGlobalProcessingDialogController.Listener,
    DraraTecAntiFraudProtectionDialogController.Listener,
    DraraTecSetupSuccessDialogController.Listener,
    DraraTecManageLimitsConfirmationDialogController.Listener, DraraTecManageAdditionalDataNavigator,
    Analytics.TracksScreenView {
    override val parentGraphClass = DraraTecManageAdditionalDataControllerGraph::class

    /**
     * These are the screen name and group that analytics records for screen-view tracking.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Limit pre dáta", "kid_sim")

    @Composable
    override fun DraraTecManageAdditionalDataViewModel.renderScreen() {
        DraraTecManageAdditionalDataScreen(this)
    }

    /**
     * Reads the current state snapshot instead of a value from the dialog. It returns early while
     * processing or when the slider is disabled. It sends nothing when hasLimitChanged is false or
     * the slider item is null, because takeIf or the safe call then yields null.
     */
    override fun onConfirm() {
        val state = viewModel.state.value
        if (state.isProcessing || !state.isEnabled) {
            return
        }
        val selectedLimit = state.sliderItem.takeIf { state.hasLimitChanged() }?.actualValue
        if (selectedLimit != null) viewModel.draraTecSetter.changeAdditionalDataLimit(selectedLimit)
    }

    override fun onCancelled() {
        router.popController(this@DraraTecManageAdditionalDataController)
    }

    override fun onDismissRequested() {
        popController()
    }

    override fun onSuccessDismissed() {
        popController()
    }

    private fun popController() {
        router.popController(this@DraraTecManageAdditionalDataController)
    }

    /**
     * Copies the factory's dependencies into the view model and gives it this controller, so the
     * screen's lambdas can navigate through its router.
     */
    override fun createViewModel(graph: DraraTecManageAdditionalDataControllerGraph, key: String?) =
        with(graph.draraTecManageAdditionalDataModelFactory) {
            DraraTecManageAdditionalDataViewModel(
                dispatcherProvider = dispatcherProvider,
                serviceRepository = serviceRepository,
                globalProcessingRepository = globalProcessingRepository,
                draraTecSetter = draraTecSetter,
                controller = this@DraraTecManageAdditionalDataController
            )
        }
}
