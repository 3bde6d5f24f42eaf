/*
 * Shows a bottom-sheet error dialog for a failed bundling-member invite, configured through its
 * Bundle arguments. createViewModel reads the phone number and the error type from those arguments
 * and builds the error view model, passing the dialog itself as its dialog controller.
 * renderScreen then draws that model with InviteMemberErrorScreen. When the dialog is cancelled,
 * the target controller is told through Listener.onDismiss if it implements Listener.
 */
package sk.o2.mojeo2.bundling2.invitemember.error

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException
import sk.o2.mojeo2.bundling2.invitemember.error.di.InviteMemberErrorDialogControllerComponent
import sk.o2.msisdn.Msisdn

/**
 * These are the Bundle keys read by createViewModel, so whoever opens this dialog must store both
 * values under exactly these keys.
 */
private const val ARG_MSISDN = "arg.msisdn"
private const val ARG_EXCEPTION_TYPE = "arg.exception_type"

class InviteMemberErrorDialogController(bundle: Bundle) : BaseComposeBottomSheetController<InviteMemberErrorDialogControllerComponent, InviteMemberErrorViewModel>(bundle), InviteMemberErrorNavigator {

    @Composable
    override fun InviteMemberErrorViewModel.renderScreen() {
        Screen(this)
    }


    /**
     * Throws if either argument is absent, so the dialog cannot open without a number and an error
     * type. The initial state starts with no badge text and no FAQ URL.
     */
    override fun createViewModel(component: InviteMemberErrorDialogControllerComponent, viewModelSavedState: String?): InviteMemberErrorViewModel {
        val msisdn = args.getString(ARG_MSISDN)?.let { Msisdn(it) }
            ?: error("No MSISDN provided.")
        // The exception type is stored as its ordinal; a negative value means it is missing
        val type = args.getInt(ARG_EXCEPTION_TYPE, -1).takeIf { it >= 0 }
            ?.let { InviteBundling2MemberException.Type.entries[it] }
            ?: error("No exception type provided.")
        // Every dependency apart from the number, the intent helper and the dialog reference comes
        // from the component's factory. The helper turns a URL into an ACTION_VIEW intent for that
        // address.
        return with(component.inviteMemberErrorViewModelFactory) {
            InviteMemberErrorViewModel(
                initialState = InviteMemberErrorViewModel.State(errorType = type, badgeText = null, draraTecFaqUrl = null),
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

    private fun onDismissedWithoutClosingScreen() {
        // A target controller that does not implement Listener receives no callback.
        val listener: Listener? = targetController as? Listener
        listener?.onDismiss()
    }

    @Composable
    internal fun Screen(model: InviteMemberErrorViewModel) {
        InviteMemberErrorScreen(
            model = model,
        )
    }

    override val parentGraphClass get() = InviteMemberErrorDialogControllerComponent::class

    override fun onCancel(dialog: DialogInterface) {
        onDismissedWithoutClosingScreen()
    }

    interface Listener {
        fun onRetry()

        /**
         * User cancelled this dialog, e.g. by clicking somewhere outside of it.
         */
        fun onDismiss()
        fun onNavigateBack()
    }
}
