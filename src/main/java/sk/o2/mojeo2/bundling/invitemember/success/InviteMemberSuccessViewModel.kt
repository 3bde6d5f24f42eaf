/*
 * Backs the dialog shown after a bundling member invitation succeeds. setup starts two coroutines
 * on scope: one keeps the badge label for msisdn in step with contact permissions, and the other
 * reports a single analytics screen view. Each button notifies the dialog's target controller,
 * when it implements Listener, and then dismisses the dialog.
 */
package sk.o2.mojeo2.bundling.invitemember.success

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.mojeo2.bundling.InviteBundlingMemberSuccessResult
import sk.o2.msisdn.Msisdn

class InviteMemberSuccessViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val msisdn: Msisdn,
    private val contactsManager: ContactsManager,
    private val analytics: Analytics,
    val dialogController: InviteMemberSuccessDialogController,
) : BaseViewModel<InviteMemberSuccessViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {

    override fun setup() {
        // Every value from permissionsFlow is turned into a label for msisdn, so the badge keeps
        // following later emissions while scope is active.
        scope.launch {
            contactsManager.permissionsFlow
                .map { it.getContactLabel(msisdn) }
                .collect {
                    updateState { copy(badgeText = it) }
                }
        }

        // Screen is tracked only once, for the initial success type
        scope.launch {
            // The first value collected is the state current at setup, so any later change of
            // successType is never reported.
            state
                .map { state -> state.successType }
                .take(1)
                .collect { successType ->
                    analytics.trackScreen(
                        screen = when (successType) {
                            // Only OPEN_INVITATION gets this screen name; every other type falls
                            // to the else branch.
                            InviteBundlingMemberSuccessResult.Type.OPEN_INVITATION -> "Kontakt z faktúry sme automaticky pridali do vašej skupiny"
                            else -> "Pozvánka bola úspešne odoslaná"
                        },
                        contentGroup = "bundling"
                    )
                }
        }
    }

    /**
     * Back to the group: the invite screen closes together with this dialog.
     */
    fun goToGroupClicked() {
        (dialogController.targetController as? InviteMemberSuccessDialogController.Listener)?.onInviteLimitReached()
        // The listener is told before dismissal, and when the target is not a Listener the dialog
        // is still dismissed.
        dialogController.dismiss()
    }

    /**
     * Stays on the invite screen, with its number cleared for the next invitation.
     */
    fun inviteNextMemberClicked() {
        (dialogController.targetController as? InviteMemberSuccessDialogController.Listener)?.onDismissed()
        // Same pattern as goToGroupClicked, but it reports onDismissed instead.
        dialogController.dismiss()
    }

    /**
     * Only badgeText is changed here, through copy in updateState, while the other fields keep
     * their initial values.
     */
    data class State(
        val badgeText: String?,
        val successType: InviteBundlingMemberSuccessResult.Type,
        val isGroupFull: Boolean,
    )
}
