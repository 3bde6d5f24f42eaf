/*
 * Shows an invite-member failure as a Compose bottom sheet. The failing MSISDN and the exception
 * type's ordinal travel in the Bundle, so the controller can be rebuilt from its arguments alone.
 * createViewModel reads them back and builds InviteMemberErrorViewModel from the parent graph's
 * services, passing itself as the dialog controller. Cancelling the sheet reports onDismissed to
 * the target controller when it implements Listener.
 */
package sk.o2.mojeo2.bundling.invitemember.error

import android.content.Intent
import android.net.Uri

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.InviteBundlingMemberException
import sk.o2.mojeo2.bundling.invitemember.error.di.InviteMemberErrorDialogControllerGraph
import sk.o2.msisdn.Msisdn

private const val ARG_MSISDN = "arg.msisdn"
private const val ARG_EXCEPTION_TYPE = "arg.exception_type"

internal class InviteMemberErrorDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<InviteMemberErrorDialogControllerGraph, InviteMemberErrorViewModel>(bundle),
    InviteMemberErrorNavigator {

    /**
     * The type is stored by ordinal, so the lookup into Type.entries in createViewModel relies on
     * the entry order being the same when the Bundle is written and when it is read.
     */
    constructor(exception: InviteBundlingMemberException) : this(
        Bundle().apply {
            putString(ARG_MSISDN, exception.msisdn.value)
            putInt(ARG_EXCEPTION_TYPE, exception.type.ordinal)
        }
    )

    override val parentGraphClass: KClass<InviteMemberErrorDialogControllerGraph>
        get() = InviteMemberErrorDialogControllerGraph::class

    @Composable
    override fun InviteMemberErrorViewModel.renderScreen() {
        InviteMemberErrorScreen(this)
    }

    override fun createViewModel(parentGraph: InviteMemberErrorDialogControllerGraph, savedState: String?): InviteMemberErrorViewModel {
        val msisdn = checkNotNull(args.getString(ARG_MSISDN)?.let { Msisdn(it) }) { "No MSISDN provided." }
        // A missing int reads as -1, which takeIf turns into null, so checkNotNull fails with its
        // message. An index past the last entry throws from the list lookup instead.
        val exceptionType = checkNotNull(args.getInt(ARG_EXCEPTION_TYPE, -1)
            .takeIf { it >= 0 }
            ?.let { index -> InviteBundlingMemberException.Type.entries[index] }) { "No exception type provided." }
        return with(parentGraph.inviteMemberErrorViewModelFactory) {
            InviteMemberErrorViewModel(
                initialState = InviteMemberErrorViewModel.State(
                    errorType = exceptionType,
                    badgeText = null,
                    draraTecFaqUrl = null,
                ),
                dispatcherProvider = dispatcherProvider,
                msisdn = msisdn,
                contactsManager = contactsManager,
                urlDao = urlDao,
                controllerIntentHelper = ControllerIntentHelper(this@InviteMemberErrorDialogController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                analytics = analytics,
                dialogController = this@InviteMemberErrorDialogController,
            )
        }
    }

    /**
     * Only a target that implements Listener is told, and any other target gets no call.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onDismissed()
    }

    interface Listener {
        fun onInviteLimitReached()
        fun onDismissed()
        fun onAlternativeAction()
    }
}
