/*
 * View model for a dialog that confirms adding or removing a group member as the group's admin.
 * During setup it keeps the state's badge text current from the bundling data and contact names.
 * It also sends one analytics event whose name depends on the target role. Confirming passes that
 * role to the dialog's target controller, if that controller is a listener, and then dismisses the
 * dialog. Closing only dismisses it.
 */
package sk.o2.mojeo2.bundling2.member.setadmin

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

internal class SetIsAdminConfirmationViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId?,
    private val contactsManager: ContactsManager,
    private val bundlingRepository: Bundling2Repository,
    private val analytics: Analytics,
    val dialogController: SetIsAdminConfirmationDialogController?
) : BaseViewModel<SetIsAdminConfirmationViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider
) {
    data class State(
        val badgeText: String?,
        val isAdminTarget: Boolean
    )

    override fun setup() {
        /**
         * The badge is recomputed each time either flow emits, but only after both have emitted at
         * least once.
         */
        scope.launch {
            combine(
                bundlingRepository.observeBundling(),
                contactsManager.permissionsFlow,
                ::findBadgeText
            ).collect { badgeText -> updateState { copy(badgeText = badgeText) } }
        }

        scope.launch {
            // Only the first state's role is tracked; take(1) ends the collection after a single
            // event.
            state.mapNotNull { state -> state.isAdminTarget }
                .take(1)
                .collect { isAdminTarget ->
                    analytics.trackEvent(if (isAdminTarget) "Chcete pridať člena ako správcu skupiny?" else "Chcete odobrať člena ako správcu skupiny?") { putString("category", "bundling") }
                }
        }
    }

    /**
     * Hands the confirmed target role to the listening controller, then closes the dialog.
     */
    fun confirmClicked() {
        (dialogController?.targetController as? SetIsAdminConfirmationDialogController.Listener)
            ?.onConfirm(isAdmin = state.value.isAdminTarget)
        dialogController?.dismiss()
    }

    fun closeClicked() {
        dialogController?.dismiss()
    }

    /**
     * Returns null when the bundling is not eligible, when no member has this subscriberId, or
     * when no contact name is mapped to the member's msisdn.
     */
    private fun findBadgeText(bundling: Bundling2?, contactNames: Map<Msisdn, String>): String? {
        val group = (bundling as? Bundling2.Eligible)?.group ?: return null
        val member = group.members.find { member -> member.subscriberId == subscriberId } ?: return null
        return contactNames[member.msisdn]
    }
}
