/*
 * Shows the approvals-review dialog as a Compose bottom sheet and reports a screen view for
 * analytics. It builds its view model from its DI component and draws it through
 * ApprovalsReviewRequiredScreen. The controller passes itself to the view model as
 * dialogController.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.review

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.consents.review.di.ApprovalsReviewRequiredDialogControllerComponent

/**
 * Implements ApprovalsReviewRequiredNavigator, an interface with no members, so this adds no
 * methods to the controller.
 */
internal class ApprovalsReviewRequiredDialogController :
    BaseComposeBottomSheetController<ApprovalsReviewRequiredDialogControllerComponent, ApprovalsReviewRequiredViewModel>(),
    ApprovalsReviewRequiredNavigator,
    Analytics.TracksScreenView
{

    interface Listener {
        fun onConfirm()
    }

    // createViewModel receives the component of this class.
    override val parentGraphClass: KClass<ApprovalsReviewRequiredDialogControllerComponent> = ApprovalsReviewRequiredDialogControllerComponent::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Vitajte v novom O2 Spolu",
        "bundling"
    )

    @Composable
    override fun ApprovalsReviewRequiredViewModel.renderScreen() = Screen(this)

    @Composable
    fun Screen(model: ApprovalsReviewRequiredViewModel) {
        ApprovalsReviewRequiredScreen(model)
    }

    // Takes each dependency from the component's factory to build a new view model. savedState is
    // not read, so every view model starts with isMigratedMember set to false.
    override fun createViewModel(component: ApprovalsReviewRequiredDialogControllerComponent, savedState: String?): ApprovalsReviewRequiredViewModel =
        component
            .approvalsReviewRequiredViewModelFactory
            .run {
                ApprovalsReviewRequiredViewModel(
                    initialState = ApprovalsReviewRequiredViewModel.State(isMigratedMember = false),
                    dispatcherProvider = dispatcherProvider,
                    subscriberRepository = subscriberRepository,
                    bundling2Repository = bundling2Repository,
                    consentAndApprovalsSaver = consentAndApprovalsSaver,
                    dialogController = this@ApprovalsReviewRequiredDialogController
                )
            }

}
