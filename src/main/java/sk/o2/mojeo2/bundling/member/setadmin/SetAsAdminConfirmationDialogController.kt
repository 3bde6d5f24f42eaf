/*
 * Shows a bottom sheet that asks the user to confirm giving or removing a bundling member's admin
 * role. The member id and the target role travel in the Bundle arguments. createViewModel reads
 * them back, builds the view model's starting state, and wires it to dependencies from the parent
 * graph's factory. The controller passes itself as the dialog controller, and the screen renders
 * through ConfirmationContent.
 */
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

    /**
     * The keys written here must match the ones createViewModel reads, or the view model cannot be
     * built.
     */
    constructor(memberId: SubscriberId, isAdminTarget: Boolean) : this(
        Bundle().apply {
            putString("arg.member_id", memberId.value)
            putBoolean("arg.is_admin_target", isAdminTarget)
        },
    )
    /**
     * Contract for a receiver of the admin flag that results from the dialog.
     */
    interface Listener {
        fun onResult(
            isAdmin: Boolean,
        )
    }

    @Composable
    override fun SetAsAdminConfirmationViewModel.renderScreen() {
        ConfirmationContent(this)
    }

    override val parentGraphClass = SetAsAdminConfirmationDialogControllerGraph::class

    override fun createViewModel(
        parentGraph: SetAsAdminConfirmationDialogControllerGraph,
        savedState: String?,
    ): SetAsAdminConfirmationViewModel {
        // A missing member id fails at once with IllegalStateException rather than building a view
        // model with no member.
        val subscriberId =
            SubscriberId(
                args.getString("arg.member_id")
                    ?: error("No bundling member id provided."),
            )
        // With no argument this defaults to false, which makes the dialog offer to remove admin
        // rights.
        val isAdminTarget = args.getBoolean("arg.is_admin_target", false)

        val vmFactory = parentGraph.setAsAdminConfirmationDialogViewModelFactory
        // badgeText starts as null, so no name badge shows at first.
        val inputState =
            SetAsAdminConfirmationViewModel.State(
                badgeText = null,
                isAdminTarget = isAdminTarget,
            )
        return SetAsAdminConfirmationViewModel(
            state = inputState,
            dispatcherProvider = vmFactory.dispatcherProvider,
            subscriberId = subscriberId,
            bundlingRepository = vmFactory.bundlingRepository,
            contactsManager = vmFactory.contactsManager,
            analytics = vmFactory.analytics,
            dialogController = this,
        )
    }

    @Composable
    fun ConfirmationContent(
        model: SetAsAdminConfirmationViewModel,
    ) {
        SetAsAdminConfirmationScreen(model)
    }
}
