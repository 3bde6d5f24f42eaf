package sk.o2.mojeo2.other.consent.bundling2

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.bundling2.di.Bundling2ApprovalsManagementControllerComponent

class Bundling2ApprovalsManagementController : BaseComposeController(), Bundling2ApprovalsManagementNavigator, Analytics.TracksScreenView {
    /**
     * Name and group sent with this screen's view event.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Súhlasy O2 Spolu", "approval_management")

    // Leaves this screen by popping it from the router
    fun goBack() {
        router.popController(this)
    }

    /**
     * provideViewModel casts the component to this type; keep both in sync.
     */
    override fun getComponentClass() = Bundling2ApprovalsManagementControllerComponent::class

    /**
     * The saved state is ignored: every view model starts from a default State().
     */
    override fun provideViewModel(component: ScopableComponent, savedViewModelState: Void?): ViewModel {
        with((component as Bundling2ApprovalsManagementControllerComponent).bundling2ApprovalsManagementViewModelFactory) {
            return Bundling2ApprovalsManagementViewModel(
                state = Bundling2ApprovalsManagementViewModel.State(),
                dispatcherProvider = dispatcherProvider,
                userDao = userDao,
                consentAndApprovalsSaver = consentAndApprovalsSaver,
                smartIdFlowLauncher = smartIdFlowLauncherFactory.create(this@Bundling2ApprovalsManagementController),
                navigator = this@Bundling2ApprovalsManagementController,
            )
        }
    }

    @Composable
    override fun Content(model: ViewModel) {
        // Assumes the model came from provideViewModel; any other type throws ClassCastException.
        Screen(model = model as Bundling2ApprovalsManagementViewModel)
    }

    @Composable
    fun Screen(model: Bundling2ApprovalsManagementViewModel) {
        Bundling2ApprovalsManagementScreen(model = model)
    }
}
