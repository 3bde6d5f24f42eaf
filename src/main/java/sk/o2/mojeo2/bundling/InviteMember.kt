/*
 * Invites an MSISDN into the current subscriber's eligible bundling group and reports what
 * happened. Local state is validated first, and inviting yourself or an existing member is
 * rejected before any API call. Known HTTP 400 error messages become typed exceptions through
 * inviteError. The returned group is persisted, then reloaded to read the invitee's status and to
 * compare tier cashback before and after the invite.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException

internal suspend fun BundlingRepositoryImpl.inviteMemberInGroup(msisdn: Msisdn): InviteBundlingMemberSuccessResult {
    val loadedSubscriber = subscriberDao.getSubscriberById(subscriberId) as? LoadedSubscriber
    // Throws IllegalStateException when the subscriber is missing or not yet loaded.
    checkNotNull(loadedSubscriber) { "No loaded subscriber $subscriberId." }

    val bundlingSubscriber = bundlingDao.loadBundling(subscriberId) as? Bundling.Eligible
    checkNotNull(bundlingSubscriber) { "No eligible bundling for subscriber $subscriberId." }
    val bundling = bundlingSubscriber.group
    // An eligible group without an ID cannot be invited into, so this also throws.
    val groupId = checkNotNull(bundling.id) { "Eligible bundling group has no group ID for subscriber $subscriberId." }

    if (loadedSubscriber.msisdn == msisdn) {
        throw InviteBundlingMemberException(msisdn = msisdn, type = InviteBundlingMemberException.Type.INVITING_SELF)
    }

    if (bundling.members.any { it.msisdn == msisdn }) {
        throw InviteBundlingMemberException(msisdn = msisdn, type = InviteBundlingMemberException.Type.EXISTS_IN_GROUP)
    }
    // Null when no locally stored subscriber has this MSISDN.
    val inviteeSubscriberId = subscriberDao.getAllSubscribers().find { it.msisdn == msisdn }?.id

    val context = BundlingInviteMemberContext(bundling, inviteeSubscriberId)

    // Only ApiException is translated here, and any other failure propagates unchanged.
    val apiGroup = try {
        apiClient.inviteMember(groupId, msisdn, context.invitedMemberId)
    } catch (t: ApiException) {
        throw inviteError(t, msisdn)
    }
    persister.saveBundling(apiGroup.toBundling())

    // The result is read back from the DAO rather than from apiGroup, so it reflects what the
    // persister stored.
    val updatedBundling = (bundlingDao.loadBundling(subscriberId) as? Bundling.Eligible)?.group
    val status = updatedBundling?.members?.find { it.msisdn == msisdn }?.status

    return if (updatedBundling != null && status != null) {
        val previousTier = tierDetailsDao.loadTierDetailsById(bundling.tierId)
        val updatedTier = tierDetailsDao.loadTierDetailsById(updatedBundling.tierId)
        // A missing tier counts as cashback 0. For example, a missing previous tier and an updated
        // cashback of 30 gives upTier true.
        val upTier = (updatedTier?.cashbackAmount ?: 0.0) > (previousTier?.cashbackAmount ?: 0.0)
        // Active and Suspended both mean the invitee is already in the group.
        val type = when (status) {
            is Bundling.Member.Status.Active, Bundling.Member.Status.Suspended -> InviteBundlingMemberSuccessResult.Type.ALREADY_ADDED
            is Bundling.Member.Status.OpenInvitation -> InviteBundlingMemberSuccessResult.Type.OPEN_INVITATION
        }

        InviteBundlingMemberSuccessResult(msisdn = msisdn, type = type, isTierUpgraded = upTier)
    } else {
        // The API reported success, but the stored group lacks the invitee.
        error("No member with MSISDN $msisdn found after invite success.")
    }
}

private fun inviteError(t: ApiException, msisdn: Msisdn): Exception {
    // Anything other than a 400 is returned as-is for rethrowing.
    if (t.code != 400) return t

    // A 400 whose message is not listed, such as an empty message, also returns the original
    // exception.
    val type = when (t.errorMessage) {
        "ACTIVE_AFP" -> InviteBundlingMemberException.Type.ACTIVE_AFP
        "NOT_ELIGIBLE" -> InviteBundlingMemberException.Type.INCOMPATIBLE_TARIFF
        "MAX_MEMBERS_COUNT" -> InviteBundlingMemberException.Type.FULL_GROUP
        "ACTIVE_MEMBER" -> InviteBundlingMemberException.Type.EXISTS_IN_OTHER_GROUP
        "JUNIOR_NOT_RELATED_TO_GROUP" -> InviteBundlingMemberException.Type.KID_SIM_NOT_RELATED_TO_GROUP
        "JUNIOR_NOT_OWNED_BY_MASTER" -> InviteBundlingMemberException.Type.KID_SIM_NOT_OWNED_BY_MASTER
        "CONCURENT_INVITATION" -> InviteBundlingMemberException.Type.CONCURRENT_INVITATION
        else -> return t
    }

    return InviteBundlingMemberException(msisdn, type)
}
