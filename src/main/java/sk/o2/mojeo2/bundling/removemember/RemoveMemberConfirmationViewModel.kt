/*
 * Builds and drives a confirmation dialog for removing one member from a bundling group. setup
 * combines the current subscriber's id, the bundling, the tier list and contact permissions into a
 * nullable view state, shared in the view model's scope. Three collectors then dismiss the dialog
 * when the state is null, track the screen once, and copy each value into State. The click
 * handlers act only through the dialog controller.
 */
package sk.o2.mojeo2.bundling.removemember

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

import sk.o2.analytics.Analytics
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.formatMemberName
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.subscriber.SubscriberId

/**
 * The subscriberId parameter is the member to be removed, which is compared against the current
 * subscriber's id from the repository.
 */
class RemoveMemberConfirmationViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberId: SubscriberId,
    private val subscriberRepository: SubscriberRepository,
    private val contactsManager: ContactsManager,
    private val bundlingRepository: BundlingRepository,
    private val analytics: Analytics,
    private val dialogController: RemoveMemberConfirmationDialogController,
) : BaseViewModel<RemoveMemberConfirmationViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        // combine emits only after all four flows have emitted once, then again on each change.
        // For example, three Active or Suspended members with a threshold of 3 gives 3 - 1 = 2 <
        // 3, so TIER_DOWNGRADE. With exactly two such members, LAST_SLAVE wins before the
        // threshold is checked.
        combine(
            subscriberRepository.observeSubscribers().map { it?.id },
            bundlingRepository.observeBundlingOrNull(),
            bundlingRepository.observeBundlingList(),
            contactsManager.permissionsFlow
        ) { subscriberId, bundling, tiers, contacts ->
            // Show dialog only if the current subscriber is in bundling and is not the removal target
            if (bundling !is Bundling.Eligible || subscriberId == null || this.subscriberId == subscriberId) return@combine null
            val members = bundling.group.members
            // Only a SLAVE member matches, so a target with any other role yields null and the
            // dialog is dismissed.
            val ownMember = members.find { it.subscriberId == this.subscriberId && it.role == Bundling.Member.Role.SLAVE }
                ?: return@combine null
            // Open invitations and any other statuses are left out of the count used by both size
            // checks.
            val activeMembers = members.filter { it.status is Bundling.Member.Status.Active || it.status is Bundling.Member.Status.Suspended }
            val tier = tiers.find { it.id == bundling.group.tierId } ?: return@combine null
            val ownName = ownMember.formatMemberName(contacts)
            if (ownMember.status is Bundling.Member.Status.OpenInvitation) {
                RemoveConfirmationViewState.Invitation(contacts.getContactLabel(ownMember.msisdn))
            } else if (activeMembers.size == 2) {
                RemoveConfirmationViewState.Member(ownName, RemoveConfirmationViewState.Member.Type.LAST_SLAVE)
            } else if (activeMembers.size - 1 < (tier.downgradeTierMemberCountThreshold ?: 0)) {
                RemoveConfirmationViewState.Member(ownName, RemoveConfirmationViewState.Member.Type.TIER_DOWNGRADE)
            } else {
                RemoveConfirmationViewState.Member(ownName, RemoveConfirmationViewState.Member.Type.STANDARD)
            }
        }.flowOn(dispatcherProvider.default).share(scope).also {
            // Dismiss the dialog whenever there is nothing to confirm
            scope.launch {
                it.filterIsNull().collect {
                    // Each null first suspends once, letting other coroutines already scheduled in
                    // the scope run before the dismissal.
                    yield()
                    dialogController.dismissInternal()
                }
            }
            // Track the dialog appeared analytics on first load
            scope.launch {
                // take(1) records only the first non-null state, so later updates are not tracked
                // again.
                it
                    .filterNotNull()
                    .take(1)
                    .collect { viewState ->
                        analytics.trackScreen(
                            when (viewState) {
                                is RemoveConfirmationViewState.Invitation -> "Naozaj chcete zrušiť pozvánku?"
                                is RemoveConfirmationViewState.Member -> "Chcete odobrať člena zo skupiny O2 Spolu?"
                            },
                            "bundling",
                        )
                    }
            }
            // Track state changes
            scope.launch {
                // Null values reach State too, so viewState is cleared while the dismissal runs.
                it.collect { viewState ->
                    updateState {
                        copy(viewState = viewState)
                    }
                }
            }
        }
    }

    data class State(
        val viewState: RemoveConfirmationViewState?,
    )

    /**
     * Reports the member to the listening controller, then closes the dialog.
     */
    fun confirmClicked() {
        (dialogController.targetController as? RemoveMemberConfirmationDialogController.Listener)
            ?.onRemoveConfirmed(subscriberId)
        /**
         * The dialog is dismissed even when the target controller is not a Listener and nothing
         * was reported.
         */
        dialogController.dismiss()
    }

    fun closeClicked() {
        dialogController.dismiss()
    }
}
