/*
 * Shows the bottom sheet confirming a member invitation. The invited number and result type are
 * written into the argument bundle, read back when the view model is built, and the screen renders
 * that view model. The controller acts as the view model's navigator and forwards a cancel to its
 * target controller.
 */
package sk.o2.mojeo2.bundling.invitemember.success

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.InviteBundlingMemberSuccessResult
import sk.o2.mojeo2.bundling.invitemember.success.di.InviteMemberSuccessDialogControllerGraph
import sk.o2.msisdn.Msisdn

class InviteMemberSuccessDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<InviteMemberSuccessDialogControllerGraph, InviteMemberSuccessViewModel>(bundle),
    InviteMemberSuccessNavigator {

    /**
     * Stores the type by ordinal, so reordering the enum entries changes which type a saved bundle
     * maps back to.
     */
    constructor(result: InviteBundlingMemberSuccessResult) : this(
        Bundle().apply {
            putString(ARG_INVITED_MSISDN, result.msisdn.value)
            putInt(ARG_SUCCESS_TYPE, result.type.ordinal)
        }
    )

    /**
     * Re-read from the arguments on each access; a missing number throws rather than yielding
     * null.
     */
    private val invitedMsisdn get() = args.getString(ARG_INVITED_MSISDN)?.let { Msisdn(it) }
        ?: error("No MSISDN provided.")

    /**
     * The -1 default marks an absent value: -1 fails takeIf and throws, while 0, for example, maps
     * to the first entry.
     */
    private val successType
        get(): InviteBundlingMemberSuccessResult.Type =
            args.getInt(ARG_SUCCESS_TYPE, -1).takeIf { it >= 0 }?.let { InviteBundlingMemberSuccessResult.Type.entries[it] }
                ?: error("No success type provided.")

    /**
     * Defaults to false when the key is absent from the arguments.
     */
    private val isGroupFull get(): Boolean =
        args.getBoolean(ARG_IS_GROUP_FULL, false)

    override val parentGraphClass: KClass<InviteMemberSuccessDialogControllerGraph> =
        InviteMemberSuccessDialogControllerGraph::class

    /**
     * Starts with no badge text, and the controller passes itself as the navigator.
     */
    override fun createViewModel(parentGraph: InviteMemberSuccessDialogControllerGraph, savedState: String?): InviteMemberSuccessViewModel =
        with(parentGraph.inviteMemberSuccessViewModelFactory) {
            InviteMemberSuccessViewModel(
                InviteMemberSuccessViewModel.State(badgeText = null, successType = successType, isGroupFull = isGroupFull),
                dispatcherProvider,
                invitedMsisdn,
                contactsManager,
                analytics,
                this@InviteMemberSuccessDialogController,
            )
        }

    @Composable
    override fun InviteMemberSuccessViewModel.renderScreen() {
        InviteMemberSuccessScreen(this)
    }

    interface Listener {

        fun onInviteLimitReached()

        fun onDismissed()
    }

    /**
     * Only a target controller that implements Listener hears about the cancel; otherwise it goes
     * unreported.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onDismissed()
    }

    companion object {

        private const val ARG_INVITED_MSISDN = "arg.invited_msisdn"
        private const val ARG_SUCCESS_TYPE = "arg.success_type"
        private const val ARG_IS_GROUP_FULL = "arg.is_group_full"
    }
}
