/*
 * Shows a bottom sheet that reports a successful member invitation, building its view model from
 * the arguments bundle. createViewModel reads the invited MSISDN, the success type's ordinal and
 * the group-full flag, and fails fast if either of the first two is missing. It then combines them
 * with dependencies taken from the screen component's factory. Cancelling the sheet calls
 * onDismiss on the target controller, but only when that controller implements Listener. The
 * controller passes itself to the view model as its navigator.
 */
package sk.o2.mojeo2.bundling2.invitemember.success

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.InviteBundling2MemberSuccessResult
import sk.o2.mojeo2.bundling2.invitemember.success.di.InviteMemberSuccessDialogControllerComponent
import sk.o2.msisdn.Msisdn

class InviteMemberSuccessDialogController(args: Bundle) : BaseComposeBottomSheetController<InviteMemberSuccessDialogControllerComponent, InviteMemberSuccessViewModel>(args), InviteMemberSuccessNavigator {

    interface Listener {
        fun onRetry()
        fun onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onDismiss()
    }

    @Composable
    override fun InviteMemberSuccessViewModel.renderScreen() {
        InviteMemberSuccessScreen(this)
    }

    override fun createViewModel(screenComponent: InviteMemberSuccessDialogControllerComponent, savedViewModelState: String?): InviteMemberSuccessViewModel {
        // error throws IllegalStateException, so a missing MSISDN crashes view model creation
        // instead of showing a sheet with no number.
        val invitedMsisdn = args.getString("arg.invited_msisdn")?.let { Msisdn(it) }
            ?: error("No MSISDN provided.")
        // The success type is stored as its ordinal; a negative value means it is missing
        val type = args.getInt("arg.success_type", -1)
            .takeIf { it >= 0 }
            ?.let { InviteBundling2MemberSuccessResult.Type.entries[it] }
            ?: error("No success type provided.")
        // Unlike the two arguments above, a missing flag is not an error and defaults to false.
        val isGroupFull = args.getBoolean("arg.is_group_full", false)
        val factory = screenComponent.inviteMemberSuccessViewModelFactory
        // savedViewModelState is not read, so every creation rebuilds state from args, starting
        // with badgeText null.
        return InviteMemberSuccessViewModel(
            InviteMemberSuccessViewModel.State(
                badgeText = null,
                successType = type,
                isGroupFull = isGroupFull,
            ),
            factory.dispatcherProvider,
            invitedMsisdn,
            factory.contactsManager,
            factory.analytics,
            this,
        )
    }

    override val parentGraphClass get() = InviteMemberSuccessDialogControllerComponent::class
}
