/*
 * Grants or removes admin rights for one member of the stored bundling group, then saves the group
 * that the server returns.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.subscriber.SubscriberId

internal suspend fun BundlingRepositoryImpl.setMemberAsAdminInGroup(
    memberId: SubscriberId,
    admin: Boolean
) {
    val (group, groupId) = BundlingGroupAndGroupIdContext.forSubscriber(bundlingDao, subscriberId)

    // The member is looked up in the locally stored group. An unknown id throws
    // IllegalStateException before any API call.
    val member = group.members.firstOrNull { it.subscriberId == memberId }
        ?: error("Member $memberId not found in bundling group.")

    val context = BundlingSetMemberAsAdminContext(
        groupId = groupId,
        member = member
    )

    // A flag that already matches skips the API call and the save.
    if (member.isAdmin == admin) {
        return // nothing to do.
    }

    val updatedGroup = doApiCallWithReSyncOnOutdatedData {
        apiClient.setMemberAsAdmin(context.groupId, member.subscriberId, admin)
    }

    persister.saveBundling(updatedGroup.toBundling())
}
