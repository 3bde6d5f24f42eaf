/*
 * Hosts the bundling approvals screen: it builds the view model from the parent graph's factory,
 * hands it to the Compose screen, and pops itself off the router when going back. The controller
 * is also passed into the view model as its navigator and as the host for the Smart ID launcher.
 * As a result, the view model and this controller hold references to each other for as long as the
 * screen lives.
 */
package sk.o2.mojeo2.other.consent.bundling

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.bundling.di.BundlingApprovalsManagementControllerGraph
import sk.o2.permissions.Permission

class BundlingApprovalsManagementController :
    BaseComposeController<BundlingApprovalsManagementControllerGraph, BundlingApprovalsManagementViewModel>(),
    BundlingApprovalsManagementNavigator, Analytics.TracksScreenView {

    /**
     * Analytics reports this screen under the given display name, grouped as approval_management.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Súhlasy O2 Spolu", "approval_management")

    /**
     * Tells the base class which graph type to resolve, so createViewModel receives a
     * BundlingApprovalsManagementControllerGraph.
     */
    override val parentGraphClass get() = BundlingApprovalsManagementControllerGraph::class

    /**
     * Each new view model starts with no approval and a stronger sign-in required until the
     * permission flow says otherwise; this controller is both its navigator and
     * the host for the Smart ID launcher.
     */
    override fun createViewModel(parentGraph: BundlingApprovalsManagementControllerGraph, savedState: String?) =
        with (parentGraph.bundlingApprovalsManagementViewModelFactory) {
            BundlingApprovalsManagementViewModel(
                initialState              = BundlingApprovalsManagementViewModel.State(
                    consentAndApprovalsPermission = Permission.NEEDS_ELEVATION,
                    isInvoiceVisibilityApprovalChecked = false,
                ),
                dispatcherProvider        = dispatcherProvider,
                permissionResolver        = permissionResolver,
                consentAndApprovalsSaver  = consentAndApprovalsSaver,
                smartIdLauncher           = smartIdFlowLauncherFactory.create(this@BundlingApprovalsManagementController),
                controller                = this@BundlingApprovalsManagementController,
            )
        }

    @Composable
    override fun BundlingApprovalsManagementViewModel.renderScreen() {
        // renderScreen runs with the view model as receiver; passing this hands it on to
        // composeContent as a plain argument.
        composeContent(this)
    }

    @Composable
    fun composeContent(vm: BundlingApprovalsManagementViewModel) {
        BundlingApprovalsManagementScreen(vm)
    }

    fun goBack() {
        // Removes this controller from the router's back stack, so whatever screen lies beneath it
        // is shown again.
        router.popController(this)
    }
}
