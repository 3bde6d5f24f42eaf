package sk.o2.mojeo2.bundling

import sk.o2.subscriber.SubscriberId

/**
 * Same inputs as the UserGroup1 variant, but sent through acceptInvite with only benefitId.
 */
internal suspend fun BundlingRepositoryImpl.setMemberBenefitSuspensionRemoteUserGroup2(
    subscriberId: SubscriberId,
    groupId: String,
    benefit: Bundling.Benefit
) = apiClient.acceptInvite(subscriberId, groupId, benefit.benefitId)
