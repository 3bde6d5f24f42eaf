/*
 * Backs the success dialog shown after a group member is invited. It keeps State.badgeText in step
 * with the contact label for msisdn, reports one analytics screen view, and turns the two button
 * clicks into Listener callbacks on the dialog's target controller. setup launches two coroutines
 * in scope, and the label coroutine re-derives the label on every emission of permissionsFlow.
 */
package sk.o2.mojeo2.bundling2.invitemember.success

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.mojeo2.bundling2.InviteBundling2MemberSuccessResult
import sk.o2.msisdn.Msisdn

class InviteMemberSuccessViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val msisdn: Msisdn,
    private val contactsManager: ContactsManager,
    private val analytics: Analytics,
    private val dialogController: InviteMemberSuccessDialogController,
) : BaseViewModel<InviteMemberSuccessViewModel.State>(state, dispatcherProvider) {

    /**
     * badgeText is overwritten by each label the permissions flow yields, so any initial value
     * lasts only until the first emission.
     */
    data class State(
        val badgeText: String?,
        val successType: InviteBundling2MemberSuccessResult.Type,
        val isGroupFull: Boolean,
    )

    override fun setup() {
        scope.launch {
            contactsManager.permissionsFlow
                .map { it.getContactLabel(msisdn) }
                .collect { updateState { copy(badgeText = it) } }
        }

        // Reports the success screen once, based on the initial success type
        scope.launch {
            state
                .map { it.successType }
                .take(1)
                .collect {
                    // OPEN_INVITATION gets its own screen name, and every other type shares the
                    // second one.
                    val screenName = when (it) {
                        InviteBundling2MemberSuccessResult.Type.OPEN_INVITATION -> "Kontakt z fakt\u00fary sme automaticky pridali do va\u0161ej skupiny"
                        else -> "Pozv\u00e1nka bola \u00faspe\u0161ne odoslan\u00e1"
                    }
                    analytics.trackScreen(screenName, "bundling")
                }
        }
    }

    /**
     * Back to the group: the target's onRetry closes the invite screen, as its comment says.
     */
    fun goToGroupClicked() {
        (dialogController.targetController as? InviteMemberSuccessDialogController.Listener)?.onRetry()
        // Dismissal happens even when the target is not a Listener, in which case no callback
        // runs.
        dialogController.dismiss()
    }

    /**
     * Stays on the invite screen for the next invitation, as a cancel of this dialog does.
     */
    fun inviteNextMemberClicked() {
        (dialogController.targetController as? InviteMemberSuccessDialogController.Listener)?.onDismiss()
        // Same order as goToGroupClicked: the callback runs first, then the dialog is dismissed.
        dialogController.dismiss()
    }
}
