/*
 * Refreshes the stored benefit usages of the subscriber's bundling group. For an eligible group it
 * fetches the usages from the API, maps them to domain usages and saves the list.
 */
package sk.o2.mojeo2.bundling

import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.newSubscriberId
import sk.o2.timestamp.parseDateTimeMillis

internal suspend fun BundlingRepositoryImpl.syncBenefitUsagesOfGroup() {
    val bundling = bundlingDao.loadBundling(subscriberId)

    // No need to fetch BE when user is not eligible.
    val groupId = (bundling as? Bundling.Eligible)?.group?.id ?: return

    val usages = apiClient.benefitUsages(groupId).mapNotNull {
        // Unknown type strings map to null, so mapNotNull drops those usages and only SHARED_DATA
        // and USAGE entries are saved.
        val type = when (it.type) {
            "SHARED_DATA" -> Bundling.BenefitUsage.Type.SHARED_DATA
            "USAGE" -> Bundling.BenefitUsage.Type.USAGE
            else -> null
        }

        if (type == null) null
        else Bundling.BenefitUsage(
            id = Bundling.BenefitUsage.Id(it.benefitId.toString()),
            serviceRemoteId = ServiceRemoteId(it.productSpecification),
            type = type,
            createTime = it.createdTime.parseDateTimeMillis(),
            subscriberId = newSubscriberId(
                serial = it.subscriberRef.subscriberId,
                type = it.subscriberRef.subscriberType
            )
        )
    }

    persister.saveBenefitUsages(usages)
}
