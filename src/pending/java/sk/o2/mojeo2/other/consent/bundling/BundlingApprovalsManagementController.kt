package sk.o2.mojeo2.other.consent.bundling

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.bundling.di.BundlingApprovalsManagementControllerGraph

class BundlingApprovalsManagementController :
    BaseComposeController<BundlingApprovalsManagementControllerGraph, BundlingApprovalsManagementViewModel>(),
    BundlingApprovalsManagementNavigator, Analytics.TracksScreenView {

    /**
     * Screen name and group reported for screen-view tracking.
     */
    override val screenNameAndGroup get() = Analytics.ScreenNameAndGroup("Súhlasy O2 Spolu", "approval_management")

    override val parentGraphClass get() = BundlingApprovalsManagementControllerGraph::class

    /**
     * Each new view model starts from an empty State; this controller is both its navigator and
     * the host for the Smart ID launcher.
     */
    override fun createViewModel(parentGraph: BundlingApprovalsManagementControllerGraph, vmKey: String?) =
        with (parentGraph.bundlingApprovalsManagementViewModelFactory) {
            BundlingApprovalsManagementViewModel(
                initialState    = BundlingApprovalsManagementViewModel.State(),
                dispatcher      = dispatcherProvider,
                resolver        = permissionResolver,
                saver           = consentAndApprovalsSaver,
                smartIdLauncher = smartIdFlowLauncherFactory(this@BundlingApprovalsManagementController),
                navigator       = this@BundlingApprovalsManagementController,
            )
        }

    @Composable
    override fun BundlingApprovalsManagementViewModel.renderScreen() {
        composeContent(this)
    }

    @Composable
    fun composeContent(vm: BundlingApprovalsManagementViewModel) {
        BundlingApprovalsManagementScreen(vm)
    }

    /**
     * Removes only this controller from the router's back stack.
     */
    fun goBack() {
        router.popController(this)
    }
}
