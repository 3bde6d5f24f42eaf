package sk.o2.mojeo2.bundling2.invitemember.success

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.InviteBundling2MemberSuccessResult
import sk.o2.mojeo2.bundling2.invitemember.success.di.InviteMemberSuccessDialogControllerComponent
import sk.o2.msisdn.Msisdn

class InviteMemberSuccessDialogController(args: Bundle) : BaseComposeBottomSheetController(args), InviteMemberSuccessNavigator {

    interface Listener {
        fun onRetry()
        fun onDismiss()
    }

    /**
     * Cancel, such as back or a tap outside, is reported as a dismiss, and only when the target
     * controller implements Listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onDismiss()
    }

    @Composable
    override fun Screen(model: InviteMemberSuccessViewModel) {
        InviteMemberSuccessScreen(model)
    }

    override fun createViewModel(component: ScopableComponent, savedViewModelState: SavedState?): ViewModel {
        // The cast assumes the component was built from getComponentClass.
        val screenComponent = component as InviteMemberSuccessDialogControllerComponent
        // A missing MSISDN throws IllegalStateException before any view model is built.
        val invitedMsisdn = args.getString("arg.invited_msisdn")?.let { Msisdn(it) }
            ?: error("No MSISDN provided.")
        // The success type is stored as its ordinal; a negative value means it is missing
        val type = args.getInt("arg.success_type", -1)
            .takeIf { it >= 0 }
            ?.let { InviteBundling2MemberSuccessResult.Type.entries[it] }
            ?: error("No success type provided.")
        // Unlike the other arguments, this one is optional and defaults to false.
        val isGroupFull = args.getBoolean("arg.is_group_full", false)
        val factory = screenComponent.inviteMemberSuccessViewModelFactory
        return factory.create(
            InviteMemberSuccessViewModel.State(
                downloadingVCard = null,
                type = type,
                isGroupFull = isGroupFull,
            ),
            invitedMsisdn,
            this,
        )
    }

    override fun getComponentClass() = InviteMemberSuccessDialogControllerComponent::class
}
