/*
 * Asks the API to suspend one member's benefit in a group and returns the result without saving it
 * locally.
 */
package sk.o2.mojeo2.bundling

import sk.o2.subscriber.SubscriberId

internal suspend fun BundlingRepositoryImpl.setMemberBenefitSuspensionRemoteUserGroup1(
    subscriberId: SubscriberId,
    groupId: Bundling.Group.Id,
    benefit: Bundling.Benefit
) = apiClient.suspendMemberBenefit(
    groupId,
    subscriberId,
    benefit.id
)
