/*
 * Runs bundling member operations (member lookup for invites, refresh, removing self or members,
 * admin and benefit-suspension changes) against Bundling2Repository in coroutines. Each outcome is
 * reported as a Success or Error event on that operation's own shared flow. All operations share
 * one progress flag: each launch first sets it through tryUpdate and gives up if that fails, then
 * calls the repository, emits the event and clears the flag. Callers watch observeState for the
 * busy flag and should collect the matching event flow before starting an operation, or the result
 * can be missed.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.AcceptInvitationEvent
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.InviteMemberEvent
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.RemoveActiveMember
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.RemoveInvitedMember
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.RemoveSelfEvent
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.SetMemberBenefitSuspension
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler.Event.SetMemberIsAdmin
import sk.o2.msisdn.Msisdn
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.tryUpdate
import sk.o2.subscriber.SubscriberId
import kotlin.time.Duration.Companion.seconds

/**
 * The main dispatcher from dispatcherProvider is handed to BaseScoped, which provides the scope
 * that every operation below launches in.
 */
class Bundling2MemberHandlerImpl(
    dispatcherProvider: DispatcherProvider,
    private val repository: Bundling2Repository,
) :
    BaseScoped(
        dispatcherProvider.main,
    ),
    Bundling2MemberHandler {

    /**
     * One busy flag for all operations, not one per operation. While it is true, any new request
     * of any kind is dropped, so a removeSelf tapped during an invite lookup does nothing and
     * emits no event.
     */
    private val progress = MutableStateFlow(false)

    override fun observeState(): Flow<Boolean> = progress

    /**
     * Created with no replay and no buffer, so emit waits for active collectors, and an event
     * fired while nobody collects is lost; the same holds for each sink below.
     */
    private val inviteMemberEventSink = MutableSharedFlow<InviteMemberEvent>()
    override fun inviteMemberEvents() = inviteMemberEventSink

    override fun inviteMember(msisdn: Msisdn) {
        scope.launch {
            // Skip the request while another one is still in progress
            if (!progress.tryUpdate { true }) return@launch
            // getOrThrow rethrows a repository failure, so resultOf yields NotOk carrying that
            // exception instead of the coroutine failing.
            val res = resultOf {
                repository.findMemberByMsisdn(msisdn).getOrThrow()
            }

            when (res) {
                is Ok -> inviteMemberEventSink.emit(InviteMemberEvent.Success(res.value))
                is NotOk -> inviteMemberEventSink.emit(InviteMemberEvent.Error(res.exception))
            }
            // Cleared only after emit returns, so the flag stays true until collectors have
            // received the event.
            progress.tryUpdate { false }
        }
    }

    private val acceptInvitationEventSink = MutableSharedFlow<AcceptInvitationEvent>()
    override fun acceptInvitationEvents() = acceptInvitationEventSink

    /**
     * A refresh started while another operation runs emits nothing on the accept-invitation flow.
     */
    override fun refresh() {
        scope.launch {
            if (!progress.tryUpdate { true }) return@launch
            // Success carries no data; only completion of refreshMembers is reported.
            val res = resultOf {
                repository.refreshMembers().getOrThrow()
            }

            when (res) {
                is Ok -> acceptInvitationEventSink.emit(AcceptInvitationEvent.Success)
                is NotOk -> acceptInvitationEventSink.emit(AcceptInvitationEvent.Error(res.exception))
            }
            progress.tryUpdate { false }
        }
    }

    private val removeSelfEventSink = MutableSharedFlow<RemoveSelfEvent>()
    override fun removeSelfEvents() = removeSelfEventSink

    override fun removeSelf() {
        scope.launch {
            if (!progress.tryUpdate { true }) return@launch
            val res = resultOf {
                repository.removeSelf().getOrThrow()
            }

            when (res) {
                is Ok -> removeSelfEventSink.emit(RemoveSelfEvent.Success)
                is NotOk -> removeSelfEventSink.emit(RemoveSelfEvent.Error(res.exception))
            }
            progress.tryUpdate { false }
        }
    }

    private val removeActiveMemberEventSink =
        MutableSharedFlow<RemoveActiveMember>()
    override fun removeActiveMemberEvents() = removeActiveMemberEventSink

    /**
     * Makes the same repository call as removeInvitedMember; only the event flow differs, and the
     * Error here also carries memberId so the caller can tell which member failed.
     */
    override fun removeActiveMember(memberId: SubscriberId) {
        scope.launch {
            if (!progress.tryUpdate { true }) return@launch
            val res = resultOf {
                repository.removeMember(memberId).getOrThrow()
            }

            when (res) {
                is Ok -> removeActiveMemberEventSink.emit(RemoveActiveMember.Success)
                is NotOk -> removeActiveMemberEventSink.emit(
                    RemoveActiveMember.Error(
                        memberId,
                        res.exception,
                    ),
                )
            }
            progress.tryUpdate { false }
        }
    }

    private val removeInvitedMemberEventSink =
        MutableSharedFlow<RemoveInvitedMember>()
    override fun removeInvitedMemberEvents() = removeInvitedMemberEventSink

    /**
     * Unlike removeActiveMember, the Error event carries only the exception, not the member id.
     */
    override fun removeInvitedMember(memberId: SubscriberId) {
        scope.launch {
            if (!progress.tryUpdate { true }) return@launch
            val res = resultOf {
                repository.removeMember(memberId).getOrThrow()
            }

            when (res) {
                is Ok -> removeInvitedMemberEventSink.emit(RemoveInvitedMember.Success)
                is NotOk -> removeInvitedMemberEventSink.emit(RemoveInvitedMember.Error(res.exception))
            }
            progress.tryUpdate { false }
        }
    }

    private val setMemberIsAdminEventSink = MutableSharedFlow<SetMemberIsAdmin>()
    override fun setMemberIsAdminEvents() = setMemberIsAdminEventSink

    override fun setMemberIsAdmin(memberId: SubscriberId, isAdmin: Boolean) {
        scope.launch {
            if (!progress.tryUpdate { true }) return@launch
            val res = resultOf {
                repository.setAdmin(memberId, isAdmin).getOrThrow()
            }

            // The Error carries memberId next to the exception so the failed member can be
            // identified.
            when (res) {
                is Ok -> setMemberIsAdminEventSink.emit(SetMemberIsAdmin.Success)
                is NotOk -> setMemberIsAdminEventSink.emit(
                    SetMemberIsAdmin.Error(
                        memberId,
                        res.exception,
                    ),
                )
            }
            progress.tryUpdate { false }
        }
    }

    private val setMemberBenefitSuspensionEventSink =
        MutableSharedFlow<SetMemberBenefitSuspension>()
    override fun setMemberBenefitSuspensionEvents() = setMemberBenefitSuspensionEventSink

    /**
     * The parameters are passed on to the repository in the order memberId, benefitId,
     * isSuspended, which differs from this method's own order.
     */
    override fun setMemberBenefitSuspension(
        benefitId: Bundling2.Benefit.Id,
        memberId: SubscriberId,
        isSuspended: Boolean,
    ) {
        scope.launch {
            if (!progress.tryUpdate { true }) return@launch
            val res = resultOf {
                repository.setBenefitSuspension(memberId, benefitId, isSuspended).getOrThrow()
                // This runs only after setBenefitSuspension succeeded. Success is emitted ten
                // seconds later, and progress stays true for that whole time, so every other
                // operation is skipped until then. A repository failure throws before the wait,
                // and Error is emitted at once.
                delay(10.seconds)
            }

            when (res) {
                is Ok -> setMemberBenefitSuspensionEventSink.emit(SetMemberBenefitSuspension.Success)
                is NotOk -> setMemberBenefitSuspensionEventSink.emit(
                    SetMemberBenefitSuspension.Error(memberId, benefitId, res.exception),
                )
            }
            progress.tryUpdate { false }
        }
    }

    /**
     * Only delegates to BaseScoped.onDestroy and adds no cleanup of its own.
     */
    override fun onDestroy() = super.onDestroy()
}
