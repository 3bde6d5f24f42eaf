package sk.o2.mojeo2.bundling2.bundling.consents.review

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.consents.review.di.ApprovalsReviewRequiredDialogControllerComponent

class ApprovalsReviewRequiredDialogController :
    BaseComposeBottomSheetController(),
    ApprovalsReviewRequiredNavigator,
    Analytics.TracksScreenView
{

    interface Listener {
        fun onConfirm()
    }

    // createViewModel casts the component it receives to this class, so the two must stay in step.
    override val componentClass = ApprovalsReviewRequiredDialogControllerComponent::class

    override fun screenNameAndGroup() = Analytics.ScreenNameAndGroup(
        name = "Vitajte v novom O2 Spolu",
        group = "bundling"
    )

    // This cast holds because createViewModel always builds an ApprovalsReviewRequiredViewModel.
    @Composable
    override fun content(model: ViewModel) = Screen(model as ApprovalsReviewRequiredViewModel)

    @Composable
    fun Screen(model: ApprovalsReviewRequiredViewModel) {
        ApprovalsReviewRequiredScreen(model)
    }

    // Saved state is ignored. Every new view model starts with isMigratedMember false, so the
    // screen first shows the non-migrated texts. The controller itself is passed in as
    // dialogController.
    override fun createViewModel(component: ScopableComponent, savedState: Void?): ViewModel =
        (component as ApprovalsReviewRequiredDialogControllerComponent)
            .approvalsReviewRequiredViewModelFactory
            .run {
                ApprovalsReviewRequiredViewModel(
                    initialState = ApprovalsReviewRequiredViewModel.State(isMigratedMember = false),
                    dispatcherProvider = dispatcherProvider,
                    subscriberRepository = subscriberRepository,
                    bundling2Repository = bundling2Repository,
                    consentAndApprovalsSaver = approvalsSaver,
                    dialogController = this@ApprovalsReviewRequiredDialogController
                )
            }

}
