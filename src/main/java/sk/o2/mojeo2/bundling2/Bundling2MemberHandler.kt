/*
 * Contract for managing bundling members without direct return values: each command method returns
 * nothing, and its outcome arrives later as a Success or Error on the matching SharedFlow. A
 * caller should start collecting an event stream before issuing the command, because a SharedFlow
 * hands values only to current collectors unless it is set up to replay. Event groups the outcomes
 * by command into sealed hierarchies, so a when over one stream can cover every case.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import sk.o2.msisdn.Msisdn
import sk.o2.scoped.Scoped
import sk.o2.subscriber.SubscriberId

interface Bundling2MemberHandler : Scoped {
  fun refresh()

  /**
   * Each remove command reports on its own stream, and only removeActiveMember errors carry the
   * member id.
   */
  fun removeSelf()
  fun removeActiveMember(memberId: SubscriberId)
  fun removeInvitedMember(memberId: SubscriberId)

  /**
   * Errors from this setter and the suspension setter carry the ids passed in, so a failure can be
   * matched to its member and benefit.
   */
  fun setMemberIsAdmin(memberId: SubscriberId, isAdmin: Boolean)
  fun setMemberBenefitSuspension(
    benefitId: Bundling2.Benefit.Id,
    memberId: SubscriberId,
    suspended: Boolean
  )
  /**
   * The outcome arrives on inviteMemberEvents, whose Success wraps an
   * InviteBundling2MemberSuccessResult.
   */
  fun inviteMember(msisdn: Msisdn)

  fun observeState(): Flow<Boolean>
  fun removeSelfEvents(): SharedFlow<Event.RemoveSelfEvent>
  fun removeActiveMemberEvents(): SharedFlow<Event.RemoveActiveMember>
  fun removeInvitedMemberEvents(): SharedFlow<Event.RemoveInvitedMember>
  fun setMemberIsAdminEvents(): SharedFlow<Event.SetMemberIsAdmin>
  fun setMemberBenefitSuspensionEvents(): SharedFlow<Event.SetMemberBenefitSuspension>
  fun acceptInvitationEvents(): SharedFlow<Event.AcceptInvitationEvent>
  fun inviteMemberEvents(): SharedFlow<Event.InviteMemberEvent>

  sealed class Event {
    sealed class RemoveSelfEvent : Event() {
      data object Success : RemoveSelfEvent()
      data class Error(val t: Exception) : RemoveSelfEvent()
    }

    sealed class RemoveActiveMember : Event() {
      data object Success : RemoveActiveMember()
      data class Error(val memberId: SubscriberId, val t: Exception) : RemoveActiveMember()
    }

    sealed class RemoveInvitedMember : Event() {
      data object Success : RemoveInvitedMember()
      data class Error(val t: Exception) : RemoveInvitedMember()
    }

    sealed class SetMemberIsAdmin : Event() {
      data object Success : SetMemberIsAdmin()
      data class Error(val memberId: SubscriberId, val t: Exception) : SetMemberIsAdmin()
    }

    sealed class SetMemberBenefitSuspension : Event() {
      data object Success : SetMemberBenefitSuspension()
      data class Error(
        val memberId: SubscriberId,
        val benefitId: Bundling2.Benefit.Id,
        val t: Exception
      ) : SetMemberBenefitSuspension()
    }

    sealed class AcceptInvitationEvent : Event() {
      data object Success : AcceptInvitationEvent()
      data class Error(val t: Exception) : AcceptInvitationEvent()
    }

    sealed class InviteMemberEvent : Event() {
      /**
       * This is the only Success variant here that carries data.
       */
      data class Success(val result: InviteBundling2MemberSuccessResult) : InviteMemberEvent()
      data class Error(val t: Exception) : InviteMemberEvent()
    }
  }
}
