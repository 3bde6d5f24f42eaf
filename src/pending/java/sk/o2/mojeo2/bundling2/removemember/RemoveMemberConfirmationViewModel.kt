/*
 * Builds the confirmation shown before removing one member from the user's bundling group, or
 * cancelling that member's invitation, and closes the dialog when no such confirmation applies.
 * setup combines the signed-in subscriber, the self member, the tier list and contacts into one
 * shared view-state flow. Three collectors read that flow: a null value dismisses the dialog, the
 * first non-null value is tracked as a screen once, and every value is copied into State.
 */
package sk.o2.mojeo2.bundling2.removemember

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.toSharedFlow
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.observeContacts
import sk.o2.mojeo2.base.utils.displayName
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2.Member.Role.SLAVE
import sk.o2.mojeo2.bundling2.Bundling2.Member.Status.Active
import sk.o2.mojeo2.bundling2.Bundling2.Member.Status.OpenInvitation
import sk.o2.mojeo2.bundling2.Bundling2.Member.Status.Suspended
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.subscriber.SubscriberId


internal class RemoveMemberConfirmationViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val subscriberRepository: SubscriberRepository,
    private val contactsManager: ContactsManager,
    private val bundling2Repository: Bundling2Repository,
    private val analytics: Analytics,
    private val dialogController: RemoveMemberConfirmationDialogController,
) : BaseViewModel<State>(state, dispatcherProvider) {

    override fun setup() {
        val selfSubscriberIdFlow = subscriberRepository.observeSubscriber().map { it?.id }
        val viewStateFlow = combine(
            selfSubscriberIdFlow,
            bundling2Repository.observeSelfMember(),
            bundling2Repository.observeMembers(),
            contactsManager.observeContacts(),
        ) { selfId, member, tiers, contactsResult ->
            val group = (member as? Bundling2.Eligible)?.group ?: return@combine null
            // A null, or the subscriber's own, id yields null, so removing oneself is never
            // offered.
            if (selfId == null || subscriberId == selfId) return@combine null
            // Only a SLAVE member of the group with the given subscriberId qualifies; a missing
            // one yields null.
            val member = group.members.firstOrNull { it.subscriberId == subscriberId && it.role == SLAVE } ?: return@combine null
            val selectedTier = tiers.firstOrNull { it.id == group.tierId } ?: return@combine null
            // Open invitations are not counted; only Active or Suspended members are.
            val numberOfSubscribers = group.members.count { it.status is Active || it.status is Suspended }
            val contactName = contactsResult.displayName(member.msisdn)

            if (member.status is OpenInvitation) {
                RemoveConfirmationViewState.Invitation(contactName)
            } else if (numberOfSubscribers == 2) {
                // Two counted members means removing this one leaves only one.
                RemoveConfirmationViewState.Member(contactName, RemoveConfirmationViewState.Member.Type.LAST_SLAVE)
            } else if (numberOfSubscribers - 1 < (selectedTier.maxMembers ?: 0)) {
                // The tier is downgraded when one fewer member is below maxMembers, e.g. 3 members
                // with maxMembers 3 gives 2 < 3. A null maxMembers counts as 0, so that case is
                // then always STANDARD.
                RemoveConfirmationViewState.Member(contactName, RemoveConfirmationViewState.Member.Type.TIER_DOWNGRADE)
            } else {
                RemoveConfirmationViewState.Member(contactName, RemoveConfirmationViewState.Member.Type.STANDARD)
            }
        }.flowOn(dispatcherProvider.default)
            .toSharedFlow(scope)

        // Any null state, emitted at any time, closes the dialog.
        scope.launch {
            viewStateFlow.filterIsNull().collect { emitAndDismiss() }
        }
        scope.launch {
            // take(1) tracks the screen once, even if the state later changes.
            viewStateFlow.filterNotNull().take(1).collect {
                analytics.trackScreen(
                    when (it) {
                        is RemoveConfirmationViewState.Invitation -> "Naozaj chcete zrušiť pozvánku?"
                        is RemoveConfirmationViewState.Member -> "Chcete odobrať člena zo skupiny Rodinný Balík?"
                    },
                    "bundling",
                )
            }
        }
        scope.launch {
            viewStateFlow.collect {
                setState { copy(viewState = it) }
            }
        }
    }

    private suspend fun emitAndDismiss() {
        // Lets other coroutines run before dismissing.
        yield()
        dialogController.dismiss()
    }

    data class State(
        val viewState: RemoveConfirmationViewState? = null,
    )
}
