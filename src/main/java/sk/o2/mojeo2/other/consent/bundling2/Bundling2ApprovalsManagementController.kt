/*
 * Connects the bundling-2 approvals management screen to its DI component and its Compose UI.
 * parentGraphClass names the component, and createViewModel draws the view model's dependencies
 * from that component's factory. renderScreen then draws the resulting view model.
 */
package sk.o2.mojeo2.other.consent.bundling2

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.bundling2.di.Bundling2ApprovalsManagementControllerComponent
import kotlin.reflect.KClass

internal class Bundling2ApprovalsManagementController : BaseComposeController<Bundling2ApprovalsManagementControllerComponent, Bundling2ApprovalsManagementViewModel>(), Bundling2ApprovalsManagementNavigator, Analytics.TracksScreenView {
    /**
     * Fixed screen name and group reported for screen-view tracking.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Súhlasy O2 Spolu", "approval_management")

    // Leaves this screen by popping it from the router
    fun goBack() {
        router.popController(this)
    }

    override val parentGraphClass: KClass<Bundling2ApprovalsManagementControllerComponent> = Bundling2ApprovalsManagementControllerComponent::class

    /**
     * Starts from a default State. Both the Smart ID launcher and the controller reference are
     * bound to this controller instance.
     */
    override fun createViewModel(parentGraph: Bundling2ApprovalsManagementControllerComponent, savedState: String?): Bundling2ApprovalsManagementViewModel {
        with(parentGraph.bundling2ApprovalsManagementViewModelFactory) {
            return Bundling2ApprovalsManagementViewModel(
                state = Bundling2ApprovalsManagementViewModel.State(),
                dispatcherProvider = dispatcherProvider,
                userDao = userDao,
                consentAndApprovalsSaver = consentAndApprovalsSaver,
                smartIdLauncher = smartIdFlowLauncherFactory.create(this@Bundling2ApprovalsManagementController),
                controller = this@Bundling2ApprovalsManagementController,
            )
        }
    }

    @Composable
    override fun Bundling2ApprovalsManagementViewModel.renderScreen() {
        Screen(model = this)
    }

    /**
     * Delegates the UI to Bundling2ApprovalsManagementScreen and passes it this view model.
     */
    @Composable
    fun Screen(model: Bundling2ApprovalsManagementViewModel) {
        Bundling2ApprovalsManagementScreen(viewModel = model)
    }
}
