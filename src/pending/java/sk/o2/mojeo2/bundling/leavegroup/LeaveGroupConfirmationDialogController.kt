/*
 * Bottom-sheet controller that asks the user to confirm leaving a bundling group. It fetches its
 * view model from a subcomponent created through the parent component's factory. It also renders
 * LeaveGroupConfirmationScreen and reports a fixed screen name for analytics. As the navigator, it
 * dismisses itself on confirmation and forwards the event to a Listener.
 */
package sk.o2.mojeo2.bundling.leavegroup

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.leavegroup.di.LeaveGroupConfirmationControllerComponent

internal class LeaveGroupConfirmationDialogController :
    BaseComposeBottomSheetController<LeaveGroupConfirmationViewModel, Void>(),
    LeaveGroupConfirmationNavigator,
    Analytics.TracksScreenView {

    /**
     * Dismisses before notifying, so the sheet is already closing when the listener reacts.
     */
    override fun leaveGroup() {
        dismiss()
        // The result of P5() is notified only when it implements Listener; otherwise the
        // confirmation ends with just the dismissal.
        val listener = P5() as? Listener
        listener?.onConfirmed()
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            "Naozaj chcete od\u00eds\u0165 z O2 Spolu skupiny?",
            "bundling",
        )
    }

    @Composable
    override fun renderContent(model: LeaveGroupConfirmationViewModel) {
        Screen(model)
    }

    /**
     * The cast relies on the component matching getParentComponentClass; any other component type
     * throws ClassCastException here.
     */
    override fun createViewModel(component: ScopableComponent, state: Void) =
        (component as LeaveGroupConfirmationControllerComponent.ParentComponent)
            .leaveGroupConfirmationControllerComponentFactory
            .create(this)
            .viewModel

    override fun getParentComponentClass() = LeaveGroupConfirmationControllerComponent.ParentComponent::class

    @Composable
    fun Screen(model: LeaveGroupConfirmationViewModel) {
        LeaveGroupConfirmationScreen(model)
    }

    /**
     * Implemented by whoever must react after the user confirms leaving the group.
     */
    interface Listener {

        fun onConfirmed()
    }
}
