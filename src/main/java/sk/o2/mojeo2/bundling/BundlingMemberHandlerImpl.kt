/*
 * Runs bundling group actions (benefit suspension, member details, member removal, admin rights,
 * invitations, leaving and renaming) against BundlingRepository in the background and reports each
 * outcome on its own event flow. Every public method launches a coroutine on the inherited scope
 * and returns at once. The coroutine claims the shared busy flag, makes one repository call
 * through resultOf, emits Success or Error, then clears the flag. Callers watch state for progress
 * and collect the matching events flow for the result, since no method returns one.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.di.SubscriberScope
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.AcceptInvitationEvent
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.InviteMemberEvent
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.RemoveActiveMember
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.RemoveInvitedMember
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.RemoveSelfEvent
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.SaveGroupName
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.SaveMemberDetails
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.SetMemberAsAdmin
import sk.o2.mojeo2.bundling.BundlingMemberHandler.Event.SetMemberBenefitSuspension
import sk.o2.msisdn.Msisdn
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.subscriber.SubscriberId

/**
 * Registered both as the BundlingMemberHandler and in the set of Scoped objects for
 * SubscriberScope, with a single instance per subscriber scope; its coroutines run on the io
 * dispatcher passed to BaseScoped.
 */
@ContributesBinding(SubscriberScope::class, binding = binding<BundlingMemberHandler>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class BundlingMemberHandlerImpl(
    dispatcherProvider: DispatcherProvider,
    private val repository: BundlingRepository,
) : BundlingMemberHandler, BaseScoped(dispatcherProvider.io) {
    /**
     * One flag shared by all nine operations, so a second action started while any other is
     * running is dropped rather than queued, and it emits no event.
     */
    private val busyState = MutableStateFlow(false)

    /**
     * Exposed read-only; because it is backed by a StateFlow, a new collector gets the current
     * busy value at once.
     */
    override val state: Flow<Boolean> = busyState

    /**
     * Created with no replay or buffer, so a result emitted while nobody collects is lost, and a
     * late collector never sees earlier results.
     */
    override val setMemberBenefitSuspensionEvents = MutableSharedFlow<BundlingMemberHandler.Event.SetMemberBenefitSuspension>()

    override fun setMemberBenefitSuspension(memberId: SubscriberId, benefitId: String, active: Boolean) {
        // The caller is not suspended; the work and the event emission happen later on the
        // handler's scope.
        scope.launch {
            // Marks the handler busy; does nothing when another operation is already running
            if (!busyState.update { true }) return@launch
            // resultOf turns the repository call into Ok or NotOk, with a thrown exception carried
            // as result.exception. The flag is inverted: active = true sends false to the
            // repository and active = false sends true.
            when (val result = resultOf { repository.setMemberBenefitSuspension(memberId, Bundling.Benefit.Id(benefitId), !active) }) {
                is Ok -> setMemberBenefitSuspensionEvents.emit(SetMemberBenefitSuspension.Success(memberId))
                is NotOk -> setMemberBenefitSuspensionEvents.emit(SetMemberBenefitSuspension.Error(memberId, result.exception))
            }
            // Cleared only after emit returns, so the handler stays busy until subscribers have
            // received the event.
            busyState.update { false }
        }
    }

    override val saveMemberDetailsEvents = MutableSharedFlow<BundlingMemberHandler.Event.SaveMemberDetails>()

    /**
     * The repository takes the arguments in a different order: memberId first, then name and
     * avatarId.
     */
    override fun saveMemberDetails(name: String, avatarId: String, memberId: SubscriberId) {
        scope.launch {
            if (!busyState.update { true }) return@launch
            when (val result = resultOf { repository.saveMemberDetails(memberId, name, avatarId) }) {
                is Ok -> saveMemberDetailsEvents.emit(SaveMemberDetails.Success)
                is NotOk -> saveMemberDetailsEvents.emit(SaveMemberDetails.Error(memberId, result.exception))
            }
            busyState.update { false }
        }
    }

    override val removeActiveMemberEvents = MutableSharedFlow<BundlingMemberHandler.Event.RemoveActiveMember>()

    override fun removeActiveMember(memberId: SubscriberId) {
        scope.launch {
            if (!busyState.update { true }) return@launch
            // Uses the same repository call as removeInvitedMember but reports on its own flow,
            // and its Error includes the member id.
            when (val result = resultOf { repository.removeMember(memberId) }) {
                is Ok -> removeActiveMemberEvents.emit(RemoveActiveMember.Success)
                is NotOk -> removeActiveMemberEvents.emit(RemoveActiveMember.Error(memberId, result.exception))
            }
            busyState.update { false }
        }
    }

    override val setMemberAsAdminEvents = MutableSharedFlow<BundlingMemberHandler.Event.SetMemberAsAdmin>()

    override fun setMemberAsAdmin(memberId: SubscriberId, isAdmin: Boolean) {
        scope.launch {
            if (!busyState.update { true }) return@launch
            when (val result = resultOf { repository.setMemberAsAdmin(memberId, isAdmin) }) {
                is Ok -> setMemberAsAdminEvents.emit(SetMemberAsAdmin.Success)
                is NotOk -> setMemberAsAdminEvents.emit(SetMemberAsAdmin.Error(memberId, result.exception))
            }
            busyState.update { false }
        }
    }

    override val removeInvitedMemberEvents = MutableSharedFlow<BundlingMemberHandler.Event.RemoveInvitedMember>()

    override fun removeInvitedMember(memberId: SubscriberId) {
        scope.launch {
            if (!busyState.update { true }) return@launch
            // Same repository.removeMember call as removeActiveMember. Only the target flow
            // differs, and here the Error carries no member id.
            when (val result = resultOf { repository.removeMember(memberId) }) {
                is Ok -> removeInvitedMemberEvents.emit(RemoveInvitedMember.Success)
                is NotOk -> removeInvitedMemberEvents.emit(RemoveInvitedMember.Error(result.exception))
            }
            busyState.update { false }
        }
    }

    override val acceptInvitationEvents = MutableSharedFlow<BundlingMemberHandler.Event.AcceptInvitationEvent>()

    override fun acceptInvitation() {
        scope.launch {
            if (!busyState.update { true }) return@launch
            // Takes no member id; the repository decides which invitation is accepted.
            when (val result = resultOf { repository.acceptInvitation() }) {
                is Ok -> acceptInvitationEvents.emit(AcceptInvitationEvent.Success)
                is NotOk -> acceptInvitationEvents.emit(AcceptInvitationEvent.Error(result.exception))
            }
            busyState.update { false }
        }
    }

    override val removeSelfEvents = MutableSharedFlow<BundlingMemberHandler.Event.RemoveSelfEvent>()

    override fun removeSelf() {
        scope.launch {
            if (!busyState.update { true }) return@launch
            // Like acceptInvitation, the repository call gets no argument, so which member is
            // removed is up to the repository.
            when (val result = resultOf { repository.removeSelf() }) {
                is Ok -> removeSelfEvents.emit(RemoveSelfEvent.Success)
                is NotOk -> removeSelfEvents.emit(RemoveSelfEvent.Error(result.exception))
            }
            busyState.update { false }
        }
    }

    override val inviteMemberEvents = MutableSharedFlow<BundlingMemberHandler.Event.InviteMemberEvent>()

    override fun inviteMember(msisdn: Msisdn) {
        scope.launch {
            if (!busyState.update { true }) return@launch
            // On success the value returned by inviteMember is passed on in the event.
            when (val result = resultOf { repository.inviteMember(msisdn) }) {
                is Ok -> inviteMemberEvents.emit(InviteMemberEvent.Success(result.value))
                is NotOk -> inviteMemberEvents.emit(InviteMemberEvent.Error(result.exception))
            }
            busyState.update { false }
        }
    }

    override val saveGroupNameEvents = MutableSharedFlow<BundlingMemberHandler.Event.SaveGroupName>()

    override fun saveGroupName(name: String) {
        scope.launch {
            if (!busyState.update { true }) return@launch
            // The name is passed through as given; an empty or blank value gets no check here, and
            // any rejection can only come back as SaveGroupName.Error.
            when (val result = resultOf { repository.saveGroupName(name) }) {
                is Ok -> saveGroupNameEvents.emit(SaveGroupName.Success)
                is NotOk -> saveGroupNameEvents.emit(SaveGroupName.Error(result.exception))
            }
            busyState.update { false }
        }
    }
}
