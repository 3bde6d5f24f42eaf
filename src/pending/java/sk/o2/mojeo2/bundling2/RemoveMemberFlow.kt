/*
 * Removes another member from the stored eligible group through the API, then saves the returned
 * group as the bundling. Each precondition throws before any network call.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.subscriber.SubscriberId

internal suspend fun Bundling2RepositoryImpl.removeMemberFlow(
    memberSubscriberId: SubscriberId,
) {
    // The subscriber cannot remove itself here.
    check(memberSubscriberId != subscriberId) { "Cannot remove self from bundling in removeMember flow." }

    val group = (bundling2Dao.loadBundling(subscriberId) as? Bundling2.Eligible)?.group
        ?: error("No eligible bundling group to remove member $memberSubscriberId from.")

    val groupId = checkNotNull(group.groupId) { "Cannot remove member from group without groupId." }

    // The member is matched by subscriberId. If several members match, the first one is used.
    val member = group.members.find { it.subscriberId == memberSubscriberId }
        ?: error("Member $memberSubscriberId not found in bundling group.")

    // Removing the MASTER is rejected even when the member is found.
    check(member.role != Bundling2.Member.Role.MASTER) { "Cannot remove master from bundling." }

    val remoteGroup =
        doApiCallWithReSyncOnOutdatedData { userGroupApiClient.removeMember(groupId, member.msisdn, member.subscriberId) }

    saveUserGroupAsBundling(remoteGroup)
}
