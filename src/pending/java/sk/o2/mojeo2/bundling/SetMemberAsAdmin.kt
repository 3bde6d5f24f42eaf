package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.subscriber.SubscriberId

internal suspend fun BundlingRepositoryImpl.setMemberAsAdmin(
    memberId: SubscriberId,
    admin: Boolean
) {
    val (group, groupId) = BundlingGroupAndGroupIdContext.forSubscriber(
        bundlingDao = bundlingDao,
        selfSubscriberId = subscriberId
    )

    // Throws IllegalStateException if memberId is absent from the stored group; no API call
    // happens then.
    val member = group.members.firstOrNull { it.subscriberId == memberId }
        ?: error("Member $memberId not found in bundling group.")

    val context = BundlingSetMemberAsAdminContext(
        groupId = groupId,
        targetMember = member
    )

    // Returning early means no API call and no persist when the flag already matches.
    if (member.isAdmin == admin) {
        return // nothing to do.
    }

    val updatedGroup = if (admin) {
        doApiCallWithReSyncOnOutdatedData { apiClient.removeMember(member.subscriberId, context.groupId) }
    } else {
        doApiCallWithReSyncOnOutdatedData { apiClient.removeUserGroup(member.subscriberId, context.groupId) }
    }

    persister.saveBundling(updatedGroup.toBundling())
}
