/*
 * Shows a bottom sheet telling the user that an invitation was accepted. The graph type named by
 * parentGraphClass supplies the factory that createViewModel reads. renderScreen passes the
 * resulting view model to the screen composable. The view model keeps a reference to this
 * controller so that its close action can dismiss the sheet.
 */
package sk.o2.mojeo2.bundling.bundling.invitationaccepted

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.di.InvitationAcceptedDialogControllerGraph

class InvitationAcceptedDialogController(
) : BaseComposeBottomSheetController<InvitationAcceptedDialogControllerGraph, InvitationAcceptedViewModel>(),
    InvitationAcceptedDialogNavigator,
    Analytics.TracksScreenView {

    @SuppressLint("ComposableNaming")
    @Composable
    override fun InvitationAcceptedViewModel.renderScreen() {
        composeScreen(this)
    }

    @Composable
    fun composeScreen(model: InvitationAcceptedViewModel) {
        showInvitationAcceptedScreen(model)
    }

    /**
     * Builds the view model from the factory's dispatcher provider and passes this controller,
     * which the view model calls back to dismiss; savedState is not read.
     */
    override fun createViewModel(parentGraph: InvitationAcceptedDialogControllerGraph, savedState: String?): InvitationAcceptedViewModel {
        val factory = parentGraph.invitationAcceptedViewModelFactory
        return InvitationAcceptedViewModel(factory.dispatcherProvider, this)
    }

    override val parentGraphClass = InvitationAcceptedDialogControllerGraph::class

    /**
     * Reports a fixed screen-name literal under the bundling group for screen-view analytics.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Gratulujeme, stali ste sa \u010dlenom skupiny Acme Rodina",
        group = "bundling",
    )
}
