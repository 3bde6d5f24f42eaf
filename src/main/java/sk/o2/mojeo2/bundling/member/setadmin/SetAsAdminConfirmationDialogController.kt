package sk.o2.mojeo2.bundling.member.setadmin

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.member.setadmin.di.SetAsAdminConfirmationDialogControllerGraph
import sk.o2.subscriber.SubscriberId

class SetAsAdminConfirmationDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<SetAsAdminConfirmationDialogControllerGraph, SetAsAdminConfirmationViewModel>(
    bundle,
),
    SetAsAdminConfirmationNavigator {
    interface Listener {
        fun onResult(
            isAdmin: Boolean,
        )
    }

    @Composable
    override fun renderScreen(model: ViewModel) {
        // The cast holds only for models built by createViewModel below.
        ConfirmationContent(model as SetAsAdminConfirmationViewModel)
    }

    override fun getParentGraphClass() = SetAsAdminConfirmationDialogControllerGraph::class

    override fun createViewModel(
        graph: Graph,
        tag: String,
    ): ViewModel {
        val parentGraph = graph as SetAsAdminConfirmationDialogControllerGraph
        // A missing member id throws IllegalStateException, because there is no valid subscriber
        // to build the view model for.
        val subscriberId =
            SubscriberId(
                args.getString("arg.member_id")
                    ?: error("No bundling member id provided."),
            )
        // An absent flag defaults to false, which selects the make-admin wording.
        val isAdminTarget = args.getBoolean("arg.is_admin_target", false)

        val vmFactory = parentGraph.setAsAdminConfirmationDialogViewModelFactory
        val inputState =
            SetAsAdminConfirmationViewModel.State(
                badgeText = null,
                isAdminTarget = isAdminTarget,
            )
        // Passes the controller itself as the navigator, so it must keep implementing
        // SetAsAdminConfirmationNavigator.
        return SetAsAdminConfirmationViewModel(
            initialState = inputState,
            dispatcherProvider = vmFactory.dispatcherProvider,
            subscriberId = subscriberId,
            bundlingRepository = vmFactory.bundlingRepository,
            contactsManager = vmFactory.contactsManager,
            analytics = vmFactory.analytics,
            navigator = this,
        )
    }

    @Composable
    fun ConfirmationContent(
        model: SetAsAdminConfirmationViewModel,
    ) {
        SetAsAdminConfirmationScreen(model)
    }
}
