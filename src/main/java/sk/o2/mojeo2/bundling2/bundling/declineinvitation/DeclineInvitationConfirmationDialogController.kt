/*
 * Bottom-sheet controller for declining a group invitation. The base class resolves the component
 * named by parentGraphClass and then calls createViewModel. It renders through Screen into
 * DeclineInvitationConfirmationScreen. The view model keeps a reference to this controller, so it
 * can dismiss the sheet and pass a confirmation to the target controller. It also reports a screen
 * name for analytics.
 */
package sk.o2.mojeo2.bundling2.bundling.declineinvitation

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.declineinvitation.di.DeclineInvitationConfirmationDialogControllerComponent

/**
 * Dialog pre odmietnutie pozvania do skupiny
 */
class DeclineInvitationConfirmationDialogController : BaseComposeBottomSheetController<DeclineInvitationConfirmationDialogControllerComponent, DeclineInvitationConfirmationViewModel>(), DeclineInvitationConfirmationNavigator, Analytics.TracksScreenView {

    /**
     * Implemented by the target controller to learn that the user confirmed; the call is skipped
     * if the target does not implement this interface.
     */
    interface Listener {
        fun onConfirm()
    }

    @Composable
    override fun DeclineInvitationConfirmationViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(viewModel: DeclineInvitationConfirmationViewModel) {
        DeclineInvitationConfirmationScreen(viewModel)
    }

    /**
     * Tells the base class which component type to look up for createViewModel.
     */
    override val parentGraphClass: KClass<DeclineInvitationConfirmationDialogControllerComponent> = DeclineInvitationConfirmationDialogControllerComponent::class

    override fun createViewModel(component: DeclineInvitationConfirmationDialogControllerComponent, savedState: String?): DeclineInvitationConfirmationViewModel {
        val factory = component.bundling2DeclineInvitationConfirmationViewModelFactory
        // Only the dispatcher is taken from the factory; savedState is ignored because the view
        // model has no restorable state.
        return DeclineInvitationConfirmationViewModel(factory.dispatcherProvider, this)
    }

    /**
     * Fixed screen title string reported under the "bundling" group.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Naozaj chcete odmietnuť pozvanie do skupiny Nimbus?", "bundling")
}
