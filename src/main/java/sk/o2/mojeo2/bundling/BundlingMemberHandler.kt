/*
 * Runs group-membership commands. Each command method returns nothing, and its outcome arrives
 * later as a Success or Error event on that command's own SharedFlow. Observers therefore collect
 * the matching flow before calling a command, and use state to show progress. An Error carries the
 * exception, and for per-member commands also the member id, so the failing row can be identified.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

interface BundlingMemberHandler {
    /**
     * One sealed family per command, each with exactly one Success case and one Error case, so a
     * when over a family is exhaustive.
     */
    sealed class Event {
        sealed class InviteMemberEvent : Event() {
            /**
             * The only Success that carries a payload: the invite result.
             */
            data class Success(val result: InviteBundlingMemberSuccessResult) :
                InviteMemberEvent()

            data class Error(val t: Exception) : InviteMemberEvent()
        }

        sealed class AcceptInvitationEvent : Event() {
            data object Success : AcceptInvitationEvent()

            data class Error(val t: Exception) : AcceptInvitationEvent()
        }


        sealed class SaveMemberDetails : Event() {
            data object Success : SaveMemberDetails()
            /**
             * The memberId says which member's details failed to save.
             */
            data class Error(val memberId: SubscriberId, val t: Exception) : SaveMemberDetails()
        }

        sealed class RemoveInvitedMember : Event() {
            data object Success : RemoveInvitedMember()

            data class Error(val t: Exception) : RemoveInvitedMember()
        }

        sealed class RemoveActiveMember : Event() {
            data object Success : RemoveActiveMember()
            data class Error(val memberId: SubscriberId, val t: Exception) : RemoveActiveMember()
        }

        sealed class RemoveSelfEvent : Event() {
            data object Success : RemoveSelfEvent()
            data class Error(val t: Exception) : RemoveSelfEvent()
        }

        sealed class SaveGroupName : Event() {
            data object Success : SaveGroupName()
            data class Error(val t: Exception) : SaveGroupName()
        }

        sealed class SetMemberAsAdmin : Event() {
            data object Success : SetMemberAsAdmin()
            data class Error(val memberId: SubscriberId, val t: Exception) : SetMemberAsAdmin()
        }

        /**
         * Both cases expose memberId, so a collector can find the affected member without checking
         * which case it received.
         */
        sealed class SetMemberBenefitSuspension : Event() {
            abstract val memberId: SubscriberId
            data class Success(override val memberId: SubscriberId) : SetMemberBenefitSuspension()
            data class Error(override val memberId: SubscriberId, val t: Exception) :
                SetMemberBenefitSuspension()
        }
    }

    /**
     * True while one of the commands runs; a command started meanwhile is dropped.
     */
    val state: Flow<Boolean>

    /**
     * A SharedFlow has no current value, so events emitted before collection starts are not
     * replayed unless the implementation sets up a replay buffer.
     */
    val inviteMemberEvents: SharedFlow<Event.InviteMemberEvent>

    val acceptInvitationEvents: SharedFlow<Event.AcceptInvitationEvent>

    val saveMemberDetailsEvents: SharedFlow<Event.SaveMemberDetails>

    val saveGroupNameEvents: SharedFlow<Event.SaveGroupName>

    val removeInvitedMemberEvents: SharedFlow<Event.RemoveInvitedMember>

    val removeActiveMemberEvents: SharedFlow<Event.RemoveActiveMember>

    val removeSelfEvents: SharedFlow<Event.RemoveSelfEvent>

    val setMemberAsAdminEvents: SharedFlow<Event.SetMemberAsAdmin>

    val setMemberBenefitSuspensionEvents: SharedFlow<Event.SetMemberBenefitSuspension>

    /**
     * avatarId is a raw string here, not an Avatar.Id.
     */
    fun saveMemberDetails(name: String, avatarId: String, memberId: SubscriberId)

    fun saveGroupName(name: String)

    fun setMemberAsAdmin(memberId: SubscriberId, isAdmin: Boolean)

    fun inviteMember(msisdn: Msisdn)

    fun acceptInvitation()

    fun removeInvitedMember(memberId: SubscriberId)

    fun removeSelf()

    fun removeActiveMember(memberId: SubscriberId)

    /**
     * active selects whether the benefit is suspended or resumed. benefitId is a raw string.
     */
    fun setMemberBenefitSuspension(memberId: SubscriberId, benefitId: String, active: Boolean)
}
