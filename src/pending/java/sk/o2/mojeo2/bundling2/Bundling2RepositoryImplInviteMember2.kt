/*
 * Invites a phone number into the subscriber's bundling group and reports the outcome. The first
 * block checks the local subscriber and the stored bundling, and keeps the group as it was before
 * the invite. The second block calls addMemberToGroup, saves the response and reloads the stored
 * group. The result is then built by comparing the tier details of the two groups. Selected API
 * 400 error codes are turned into typed invite exceptions.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException

internal class Bundling2RepositoryImplInviteMember2(
    private val repository: Bundling2RepositoryImpl,
    private val msisdn: Msisdn
) {
    suspend operator fun invoke(): InviteBundling2MemberSuccessResult {
        val group: Bundling2.Group

        run {
            val localSubscriber = repository.subscriberDao.findSubscriber(repository.subscriberId)

            // The checks run in order: a missing subscriber, inviting one's own number, then an
            // ineligible bundling or a member who is already listed.
            if (localSubscriber !is LoadedSubscriber) {
                error("No subscriber '${repository.subscriberId}'")
            } else if (localSubscriber.msisdn == msisdn) {
                throw InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.INVITING_SELF)
            } else {
                val localBundling = repository.bundling2Dao.loadBundling(repository.subscriberId)

                if (localBundling !is Bundling2.Eligible) {
                    error("Cannot invite member to ineligible Bundling.")
                }

                group = localBundling.group

                if (group.members.any { it.msisdn == msisdn }) {
                    throw InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.EXISTS_IN_GROUP)
                }
            }
        }

        val updatedGroup: Bundling2.Group?

        run {
            // The invited number's subscriber id is sent only when a locally known subscriber has
            // that MSISDN; otherwise it is null.
            val invitedSubscriberId = repository.subscriberDao.findAllSubscribers().firstOrNull { it.msisdn == msisdn }?.id

            val response = try {
                repository.userGroupApiClient.addMemberToGroup(
                    groupId = group.id,
                    msisdn = msisdn,
                    subscriberId = invitedSubscriberId
                )
            } catch (e: ApiException) {
                throw inviteException(e)
            }

            // Saving and then reading back from the DAO means the result is built from the stored
            // state, not from the raw response.
            repository.saveUserGroupAsBundling(response)

            val localBundling = repository.bundling2Dao.loadBundling(repository.subscriberId)

            updatedGroup = (localBundling as? Bundling2.Eligible)?.group
        }

        val updatedMember = updatedGroup?.members?.firstOrNull { it.msisdn == msisdn }
        val updatedStatus = updatedMember?.status

        // A successful call whose invited member is missing from the reloaded group is treated as
        // inconsistent and throws.
        if (updatedGroup == null || updatedStatus == null) {
            error("No member with MSISDN $msisdn found after invite success.")
        } else {
            val originalTierDetails = repository.tierDetailsDao.findTierDetailsById(group.tierId)
            val updatedTierDetails = repository.tierDetailsDao.findTierDetailsById(updatedGroup.tierId)

            // An Active or Suspended status maps to ALREADY_ADDED, and OpenInvitation maps to
            // OPEN_INVITATION. A missing tier price counts as 0: with no original price and an
            // updated price of 500, 500 > 0 gives isTariffUpgrade true, while equal prices give
            // false.
            return InviteBundling2MemberSuccessResult(
                msisdn = msisdn,
                type = when (updatedStatus) {
                    is Bundling2.Member.Status.Active, Bundling2.Member.Status.Suspended -> InviteBundling2MemberSuccessResult.Type.ALREADY_ADDED
                    is Bundling2.Member.Status.OpenInvitation -> InviteBundling2MemberSuccessResult.Type.OPEN_INVITATION
                },
                isTariffUpgrade = (updatedTierDetails?.price ?: 0L) > (originalTierDetails?.price ?: 0L),
                isPending = updatedGroup.canInvite
            )
        }
    }

    /**
     * Maps a 400 response with a known errorCode to an InviteBundling2MemberException type. Any
     * other code or status returns the original ApiException unchanged.
     */
    private fun inviteException(
        e: ApiException
    ): RuntimeException {
        return if (e.statusCode == 400) {
            when (e.errorCode) {
                "MAX_MEMBERS_COUNT" -> InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.FULL_GROUP)
                "NOT_ELIGIBLE" -> InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.INCOMPATIBLE_TARIFF)
                "ACTIVE_AFP" -> InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.ACTIVE_AFP)
                "ACTIVE_MEMBER" -> InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.EXISTS_IN_OTHER_GROUP)
                "JUNIOR_NOT_RELATED_TO_GROUP" -> InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.KID_SIM_NOT_RELATED_TO_GROUP)
                "JUNIOR_NOT_OWNED_BY_MASTER" -> InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.KID_SIM_NOT_OWNED_BY_MASTER)
                "CONCURENT_INVITATION" -> InviteBundling2MemberException(msisdn, InviteBundling2MemberException.Type.CONCURRENT_INVITATION)
                else -> e
            }
        } else {
            e
        }
    }
}
