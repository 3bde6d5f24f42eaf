/*
 * Asks the API to resume one member's benefit in a group and returns the result without saving it.
 */
package sk.o2.mojeo2.bundling

import sk.o2.subscriber.SubscriberId

internal suspend fun BundlingRepositoryImpl.setMemberBenefitSuspensionRemoteUserGroup2(
    subscriberId: SubscriberId,
    groupId: Bundling.Group.Id,
    benefit: Bundling.Benefit
) = apiClient.resumeMemberBenefit(groupId, subscriberId, benefit.id)
