/*
 * Suspends or resumes one benefit of a member in the bundling group stored for this repository's
 * subscriber. It calls the remote API only when the benefit's status must change, then saves the
 * group the API returns.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.subscriber.SubscriberId

internal suspend fun BundlingRepositoryImpl.setMemberBenefitSuspensionInGroup(
    memberId: SubscriberId,
    benefitId: Bundling.Benefit.Id,
    suspending: Boolean,
) {
    val context = BundlingGroupAndGroupIdContext.forSubscriber(bundlingDao, subscriberId)

    // A missing member or benefit throws IllegalStateException.
    val member = context.group.members.firstOrNull { it.subscriberId == memberId }
        ?: error("Member $memberId not found in bundling group.")
    val benefit = member.benefits?.find { it.id == benefitId }
        ?: error(
            "No benefit with benefit ID $benefitId for member $memberId in " +
                    "bundling group."
        )

    val groupId = context.groupId
    // Any other pairing, such as suspending a benefit that is already SUSPENDED, returns without
    // calling the API or saving anything.
    val remoteUserGroup = if (benefit.status == Bundling.Benefit.Status.ACTIVE && suspending)
        doApiCallWithReSyncOnOutdatedData { setMemberBenefitSuspensionRemoteUserGroup1(memberId, groupId, benefit) }
    else if (benefit.status == Bundling.Benefit.Status.SUSPENDED && !suspending)
        doApiCallWithReSyncOnOutdatedData { setMemberBenefitSuspensionRemoteUserGroup2(memberId, groupId, benefit) }
    else return

    persister.saveBundling(remoteUserGroup.toBundling())
}
