/*
 * Shows the decline-invitation confirmation as a bottom sheet. The base controller looks up the
 * parent graph of type parentGraphClass and passes it to createViewModel. It then draws the result
 * through renderScreen, which hands off to DeclineInvitationConfirmationScreen. The view model
 * holds this controller so the screen can reach its target and dismiss the sheet.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.declineinvitation.di.DeclineInvitationConfirmationDialogControllerGraph

class DeclineInvitationConfirmationDialogController :
    BaseComposeBottomSheetController<DeclineInvitationConfirmationDialogControllerGraph, DeclineInvitationConfirmationViewModel>(),
    DeclineInvitationConfirmationNavigator,
    Analytics.TracksScreenView {

    /**
     * Name and group reported for screen-view tracking, with the group set to bundling.
     */
    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup(
            screenName = "Naozaj chcete odmietnuť pozvanie do skupiny O2 Spolu?",
            group = "bundling",
        )

    /**
     * savedState is ignored. Only the dispatcher provider is read from the graph's factory, and
     * this controller is passed along so screen callbacks can use it.
     */
    override fun createViewModel(parentGraph: DeclineInvitationConfirmationDialogControllerGraph, savedState: String?) = parentGraph.let { graph ->
        DeclineInvitationConfirmationViewModel(
            dispatcherProvider = graph.declineInvitationConfirmationViewModelFactory.dispatcherProvider,
            controller = this,
        )
    }

    @Composable
    override fun DeclineInvitationConfirmationViewModel.renderScreen() {
        DeclineInvitationConfirmationScreen(model = this)
    }

    /**
     * Graph type the base class resolves and then passes to createViewModel.
     */
    override val parentGraphClass = DeclineInvitationConfirmationDialogControllerGraph::class

    /**
     * Implemented by the target controller. Confirming calls onDeclineConfirmed and dismisses this
     * sheet.
     */
    interface Listener {
        fun onDeclineConfirmed()
    }
}
