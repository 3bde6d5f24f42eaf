package sk.o2.mojeo2.bundling2.member.setadmin

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.observeContactNames
import sk.o2.mojeo2.base.utils.findContactName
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
        scope.launch {
            // combine emits only after both flows have emitted at least once, then recomputes the
            // badge on every change of either.
            combine(
                bundlingRepository.observeSelfMember(),
                contactsManager.observeContactNames(),
                ::findBadgeText
            ).collect { badgeText -> setState { copy(badgeText = badgeText) } }
        }

        /**
         * take(1) tracks the screen once, with the isAdminTarget of the first state; later state
         * emissions never track it again.
         */
        scope.launch {
            stateFlow.mapNotNull { state -> state.isAdminTarget }
                .take(1)
                .collect { isAdminTarget ->
                    analytics.track(if (isAdminTarget) "Chcete pridať člena ako správcu skupiny?" else "Chcete odobrať člena ako správcu skupiny?", "bundling")
                }
        }
    }

    /**
     * Returns null unless the bundling is Eligible and a group member matches subscriberId;
     * otherwise it returns the contact name for that member's msisdn.
     */
    private fun findBadgeText(bundling: Bundling2?, contactNames: Map<Msisdn, String>): String? {
        val group2 = (bundling as? Bundling2.Eligible)?.group ?: return null
        val member = group2.members.find { member -> member.subscriberId == subscriberId } ?: return null
        return contactNames.findContactName(member.msisdn)
    }
}
