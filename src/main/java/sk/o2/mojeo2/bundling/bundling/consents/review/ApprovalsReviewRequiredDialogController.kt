/*
 * Hosts the approvals review dialog as a Compose bottom sheet. It gets its view model's
 * dependencies from the graph's factory, renders ApprovalsReviewRequiredScreen with that view
 * model, and reports a screen name and group to analytics. The controller passes itself as the
 * view model's last constructor argument.
 */
package sk.o2.mojeo2.bundling.bundling.consents.review

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.consents.review.di.ApprovalsReviewRequiredDialogControllerGraph

class ApprovalsReviewRequiredDialogController :
    BaseComposeBottomSheetController<
        ApprovalsReviewRequiredDialogControllerGraph,
        ApprovalsReviewRequiredViewModel,
    >(),
    ApprovalsReviewRequiredNavigator,
    Analytics.TracksScreenView {

    /**
     * Callback for another controller to learn that the approvals review was confirmed.
     */
    interface Listener {
        fun onApprovalsReviewConfirmed()
    }

    @Composable
    override fun ApprovalsReviewRequiredViewModel.renderScreen() {
        ApprovalsReviewRequiredScreen(this)
    }

    override fun createViewModel(parentGraph: ApprovalsReviewRequiredDialogControllerGraph, savedState: String?): ApprovalsReviewRequiredViewModel {
        // The factory supplies injected dependencies; the state and this controller are added
        // here.
        val factory = parentGraph.approvalsReviewRequiredViewModelFactory
        return ApprovalsReviewRequiredViewModel(
            ApprovalsReviewRequiredViewModel.State(false),
            factory.dispatcherProvider,
            factory.subscriberRepository,
            factory.bundlingRepository,
            factory.consentAndApprovalsSaver,
            this,
        )
    }

    /**
     * Tells the base class which graph type to look up as parentGraph for createViewModel.
     */
    override val parentGraphClass: KClass<ApprovalsReviewRequiredDialogControllerGraph> = ApprovalsReviewRequiredDialogControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        // The screen is reported under the group bundling.
        return Analytics.ScreenNameAndGroup(
            "Vitajte v novom Acme Plus",
            "bundling",
        )
    }
}
