/*
 * Suspends or resumes one benefit of one bundling-group member on the server, then stores the
 * group the server returns. It reads the cached bundling and walks from the eligible group to the
 * member and then to the benefit, throwing IllegalStateException at the first missing piece. The
 * API is called only when the requested state differs from the cached one.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling2.remote.ApiUserGroup
import sk.o2.subscriber.SubscriberId

internal suspend fun setMemberBenefitSuspension(
    repository: Bundling2RepositoryImpl,
    subscriberId: SubscriberId,
    benefitId: String,
    suspension: Boolean
) {
    // The group is looked up under the repository's own subscriber, and the subscriberId argument
    // only selects a member inside that group.
    val bundling = repository.bundling2Dao.getBundling(repository.subscriberId)
    val bundlingGroup =
        (bundling as? Bundling2.Eligible)?.group
            ?: error("No eligible bundling group to toggle member $subscriberId benefit suspension.")
    val bundlingGroupId =
        bundlingGroup.groupId
            ?: error("Cannot toggle benefit suspension without groupId.")
    val groupMember =
        bundlingGroup.members.find { it.subscriberId == subscriberId }
            ?: error("Member $subscriberId not found in bundling group.")
    val benefit = groupMember.benefits?.find { it.benefitId == benefitId }
    if (benefit == null) {
        // error never returns, so benefit is treated as non-null below.
        error(
            "No benefit with benefit ID ${Bundling2.Benefit.Id.from(benefitId)} " +
                "for member $subscriberId in bundling group.",
        )
    }
    when {
        // Only these two transitions call the server; for example, a benefit already SUSPENDED
        // with suspension = true lands in the no-op branch.
        benefit.status == Bundling2.Benefit.Status.ACTIVE && suspension == true -> {
            // Suspend benefit
            val userGroups =
                doApiCallWithReSyncOnOutdatedData<Bundling2RepositoryImpl, ApiUserGroup>(repository) {
                    repository.userGroupApiClient.suspendBenefit(
                        subscriberId = groupMember.subscriberId,
                        groupId = bundlingGroupId,
                        benefitId = benefitId,
                    )
                }
            // The server response replaces the local data, so the cache matches the server's view
            // of the group.
            saveUserGroupAsBundling(repository, userGroups)
        }

        benefit.status == Bundling2.Benefit.Status.SUSPENDED && suspension == false -> {
            // Resume benefit
            val userGroups =
                doApiCallWithReSyncOnOutdatedData<Bundling2RepositoryImpl, ApiUserGroup>(repository) {
                    repository.userGroupApiClient.resumeBenefit(
                        subscriberId = groupMember.subscriberId,
                        groupId = bundlingGroupId,
                        benefitId = benefitId,
                    )
                }
            saveUserGroupAsBundling(repository, userGroups)
        }

        else -> {
            // Nothing to do
        }
    }
}
