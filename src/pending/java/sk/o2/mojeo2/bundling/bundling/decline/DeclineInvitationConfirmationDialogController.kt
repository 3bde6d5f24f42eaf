/*
 * Hosts the decline-invitation confirmation in a bottom sheet and reports a screen view under the
 * "bundling" group. The view model comes from a DI parent component and is drawn by the screen
 * composable. A call to decline closes the sheet, then notifies whatever P5() returns, if it
 * implements Listener.
 */
package sk.o2.mojeo2.bundling.bundling.decline

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.decline.di.DeclineInvitationConfirmationDialogControllerComponent

class DeclineInvitationConfirmationDialogController : BaseComposeBottomSheetController(), DeclineInvitationConfirmationNavigator, Analytics.TracksScreenView {

    override val screenNameAndGroup: Analytics.ScreenNameAndGroup get() =
        Analytics.ScreenNameAndGroup(
            "Naozaj chcete odmietnuť pozvanie do Acme Family skupiny?",
            "bundling"
        )

    /**
     * This is the DeclineInvitationConfirmationNavigator action. It dismisses the sheet before
     * notifying, and nothing is notified when P5() does not implement Listener.
     */
    override fun decline() {
        dismiss()
        // Notify the related controller, if it listens for the decline
        (P5() as? Listener)?.onInvitationDeclined()
    }

    @Composable
    override fun Content(model: ViewModel) {
        Screen(model = model as DeclineInvitationConfirmationDialogViewModel)
    }

    @Composable
    fun Screen(model: DeclineInvitationConfirmationDialogViewModel) {
        DeclineInvitationConfirmationDialogScreen(model = model)
    }

    /**
     * The cast throws if the component is not the ParentComponent named in
     * getParentComponentClass. The factory receives this controller.
     */
    override fun createViewModel(component: ScopableComponent, savedState: SavedState): DeclineInvitationConfirmationDialogViewModel =
        (component as DeclineInvitationConfirmationDialogControllerComponent.ParentComponent)
            .getDeclineInvitationConfirmationDialogControllerComponentFactory()
            .create(this)
            .viewModel

    override fun getParentComponentClass(): KClass<*> = DeclineInvitationConfirmationDialogControllerComponent.ParentComponent::class

    /**
     * Implemented by whatever P5() returns, to learn that the invitation was declined.
     */
    interface Listener {
        fun onInvitationDeclined()
    }
}
