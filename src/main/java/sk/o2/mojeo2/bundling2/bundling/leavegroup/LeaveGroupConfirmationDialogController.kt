package sk.o2.mojeo2.bundling2.bundling.leavegroup

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.leavegroup.di.LeaveGroupConfirmationDialogControllerComponent

/**
 * Bottom sheet that asks the user to confirm leaving the group. Its target controller receives the
 * confirmation through Listener, after the sheet has been dismissed.
 */
class LeaveGroupConfirmationDialogController :
    BaseComposeBottomSheetController<LeaveGroupConfirmationDialogControllerComponent, LeaveGroupConfirmationViewModel>() {

    interface Listener {
        fun onLeaveGroupConfirm()
    }

    override val parentGraphClass: KClass<LeaveGroupConfirmationDialogControllerComponent> =
        LeaveGroupConfirmationDialogControllerComponent::class

    /**
     * The message starts as null and is filled in once the view model's combined flows emit.
     */
    override fun createViewModel(
        component: LeaveGroupConfirmationDialogControllerComponent,
        savedState: String?,
    ): LeaveGroupConfirmationViewModel =
        with(component.leaveGroupConfirmationViewModelFactory) {
            LeaveGroupConfirmationViewModel(
                LeaveGroupConfirmationViewModel.State(null),
                dispatcherProvider,
                subscriberRepository,
                bundling2Repository,
                dialogController = this@LeaveGroupConfirmationDialogController,
            )
        }

    @Composable
    override fun LeaveGroupConfirmationViewModel.renderScreen() {
        LeaveGroupConfirmationScreen(this)
    }
}
