/*
 * Refreshes the stored benefit usages of the active subscriber's bundling group. It returns
 * without any call unless the cached bundling is Eligible with a group that has a groupId. It then
 * maps each API usage of a known type into a BenefitUsage and replaces the stored list for that
 * subscriber.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling2.remote.ApiBenefitUsage
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.toSubscriberId
import sk.o2.timestamp.toInstant

internal suspend fun syncBenefitUsages(repository: Bundling2RepositoryImpl) {
    val activeSubscriberId = repository.subscriberId
    val bundlingGroupId =
        when (val bundling = repository.bundling2Dao.getBundling(activeSubscriberId)) {
            is Bundling2.NotBundled,
            is Bundling2.NotEligible,
            -> return
            is Bundling2.Eligible -> {
                when (bundling.group) {
                    null -> return
                    else -> bundling.group.groupId
                }
            }
        }
    // A group without a groupId also ends the sync without error.
    val groupId = bundlingGroupId ?: return
    val apiBenefitUsages: List<ApiBenefitUsage> =
        repository.userGroupApiClient.acceptUserGroupInvitation(groupId)
    val benefitUsages =
        apiBenefitUsages.mapNotNull { apiBenefitUsage ->
            val type =
                when (apiBenefitUsage.type) {
                    "SHARED_DATA" -> Bundling2.BenefitUsage.Type.SHARED_DATA
                    "USAGE" -> Bundling2.BenefitUsage.Type.USAGE
                    else -> null
                }
            // Unrecognised types are dropped: a usage typed "SHARED_DATA" or "USAGE" is kept, and
            // any other string is skipped.
            when (type) {
                null -> null
                else -> {
                    Bundling2.BenefitUsage(
                        id = Bundling2.BenefitUsage.Id.validate(apiBenefitUsage.benefitId.toString()),
                        serviceId = ServiceRemoteId(apiBenefitUsage.productId),
                        type = type,
                        timestamp = apiBenefitUsage.createdTime.toInstant(),
                        subscriberId = toSubscriberId(
                            apiBenefitUsage.subscriberRef.type,
                            apiBenefitUsage.subscriberRef.id,
                        ),
                    )
                }
            }
        }
    // The replacement runs even when every usage was filtered out, in which case an empty list is
    // passed.
    repository.benefitUsageDao.replaceBenefitUsages(benefitUsages, belongingToSubscriberId = activeSubscriberId)
}
