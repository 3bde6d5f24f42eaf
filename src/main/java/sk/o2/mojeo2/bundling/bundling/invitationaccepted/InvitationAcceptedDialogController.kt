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
    override fun renderScreen(model: ViewModel) {
        // The cast relies on createViewModel always returning InvitationAcceptedViewModel.
        val model = model as InvitationAcceptedViewModel
        composeScreen(model)
    }

    @Composable
    fun composeScreen(model: InvitationAcceptedViewModel) {
        showInvitationAcceptedScreen(model)
    }

    override fun createViewModel(graph: Graph, key: String): ViewModel {
        // This cast holds only while getParentGraphClass names
        // InvitationAcceptedDialogControllerGraph; a different graph type makes it throw.
        val factory = (graph as InvitationAcceptedDialogControllerGraph).invitationAcceptedViewModelFactory
        // Passing this controller lets the view model dismiss the dialog.
        return InvitationAcceptedViewModel(factory.dispatcherProvider, this)
    }

    override fun getParentGraphClass() = InvitationAcceptedDialogControllerGraph::class

    /**
     * Fixed screen name and group reported for screen-view tracking.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        name = "Gratulujeme, stali ste sa \u010dlenom skupiny Acme Rodina",
        group = "bundling",
    )
}
