/*
 * Shows the leave-group confirmation as a Compose bottom sheet. It builds the view model from the
 * graph's factory and renders it through LeaveGroupConfirmationScreen. It also reports a fixed
 * screen name and group to analytics. The view model receives this controller so it can dismiss
 * the sheet and look up the target controller.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.leavegroup.di.LeaveGroupConfirmationDialogControllerGraph

class LeaveGroupConfirmationDialogController : BaseComposeBottomSheetController<LeaveGroupConfirmationDialogControllerGraph, LeaveGroupConfirmationViewModel>(),
    LeaveGroupConfirmationNavigator, Analytics.TracksScreenView {

    /**
     * The target controller implements this to learn that the user confirmed; confirmClicked
     * itself does not dismiss the sheet.
     */
    interface Listener {
        fun onLeaveConfirmed()
    }

    override val parentGraphClass = LeaveGroupConfirmationDialogControllerGraph::class

    /**
     * savedState is ignored, so each creation starts with a null message until the view model's
     * flows emit.
     */
    override fun createViewModel(parentGraph: LeaveGroupConfirmationDialogControllerGraph, savedState: String?): LeaveGroupConfirmationViewModel {
        val factory = parentGraph.leaveGroupConfirmationViewModelFactory
        return LeaveGroupConfirmationViewModel(
            LeaveGroupConfirmationViewModel.State(null),
            factory.dispatcherProvider,
            factory.subscriberRepository,
            factory.bundlingRepository,
            dialogController = this,
        )
    }

    @Composable
    override fun LeaveGroupConfirmationViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: LeaveGroupConfirmationViewModel) {
        LeaveGroupConfirmationScreen(model)
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Naozaj chcete od\u00eds\u0165 zo skupiny?", "bundling")
}
