/*
 * Drives the screen shown after an invitation is sent: setup keeps the badge text in step with a
 * contact label for msisdn, and the two click handlers hand control to the navigator, one of them
 * only after an in-app review request.
 */
package sk.o2.mojeo2.bundling.invite.success

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.inappreview.InAppReviewRequester
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.msisdn.Msisdn

class InviteSentViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val msisdn: Msisdn,
    private val contactsManager: ContactsManager,
    private val reviewRequester: InAppReviewRequester,
    private val navigator: InvitationSentNavigator
) : BaseViewModel<InviteSentViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            contactsManager
                .permissionsFlow
                .map { it.getContactLabel(msisdn) }
                .collect {
                    // Each emission builds a fresh State from the label alone, replacing the
                    // previous badgeText.
                    updateState { State(it) }
                }
        }
    }

    // The in-app review request completes before navigation continues.
    fun goToBundlingClick() {
        scope.launch {
            reviewRequester.requestReview()
            navigator.onDismiss()
        }
    }

    fun sendNewInvitationClick() {
        // Unlike goToBundlingClick, this navigates at once, without a coroutine or a review
        // request.
        navigator.onContinue()
    }

    @Immutable
    data class State(val badgeText: String)
}
