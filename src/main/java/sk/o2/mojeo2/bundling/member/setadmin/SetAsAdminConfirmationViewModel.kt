/*
 * Backs a dialog that confirms changing a bundling group member's admin role. Setup keeps
 * badgeText in sync with the member's formatted name and logs one analytics event. Confirm reports
 * the target role to the dialog's target controller, then dismisses the dialog.
 */
package sk.o2.mojeo2.bundling.member.setadmin

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.formatMemberName
import sk.o2.subscriber.SubscriberId

class SetAsAdminConfirmationViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberId: SubscriberId,
    private val contactsManager: ContactsManager,
    private val bundlingRepository: BundlingRepository,
    private val analytics: Analytics,
    private val dialogController: SetAsAdminConfirmationDialogController,
) : BaseViewModel<SetAsAdminConfirmationViewModel.State>(state, dispatcherProvider) {
    /**
     * badgeText stays null when the bundling is not Eligible or when no group member has this
     * subscriberId.
     */
    data class State(
        val badgeText: String?,
        val isAdminTarget: Boolean,
    )

    override fun setup() {
        scope.launch {
            bundlingRepository.observeBundlingOrNull()
                .combine(contactsManager.permissionsFlow) { bundlingState, permissionsState ->
                    val group = (bundlingState as? Bundling.Eligible)?.group
                    val targetMember = group?.members
                        ?.firstOrNull { it.subscriberId == subscriberId }
                    targetMember?.let { member ->
                        member.formatMemberName(permissionsState)
                    }
                }
                .collect { memberName -> updateState { copy(badgeText = memberName) } }
        }

        scope.launch {
            state
                .mapNotNull { it.isAdminTarget }
                .take(1)
                .collect { isAdminTarget ->
                    val dialogTitle = if (isAdminTarget) {
                        "Chcete pridať člena ako správcu skupiny?"
                    } else {
                        "Chcete odobrať člena ako správcu skupiny?"
                    }
                    // The question text, which asks to add or to remove the admin role depending
                    // on isAdminTarget, is used as the event name.
                    analytics.trackEvent(dialogTitle) {
                        putString("category", "bundling")
                    }
                }
        }
    }

    /**
     * Hands the confirmed target role to the listening controller, then closes the dialog.
     */
    fun confirmClicked() {
        (dialogController.targetController as? SetAsAdminConfirmationDialogController.Listener)
            ?.onResult(isAdmin = state.value.isAdminTarget)
        // Dismisses even when the target controller is not a Listener, in which case no result is
        // delivered.
        dialogController.dismiss()
    }

    fun closeClicked() {
        // Closes the dialog without reporting any result.
        dialogController.dismiss()
    }
}
