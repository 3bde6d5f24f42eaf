/*
 * Builds a BenefitUsages from the five column values of one row, in order and unchanged.
 * Bundling2BenefitUsageQueries passes it as the default mapper of benefitUsages(subscriberId),
 * whose rows carry no subscriberId column.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

internal class BenefitUsagesMapper :
    kotlin.jvm.functions.Function5<Bundling.BenefitUsage.Id, ServiceRemoteId, Bundling.BenefitUsage.Type, kotlin.Long, SubscriberId, BenefitUsages> {
  override fun invoke(
    id: Bundling.BenefitUsage.Id,
    serviceId: ServiceRemoteId,
    type: Bundling.BenefitUsage.Type,
    createdTimestamp: kotlin.Long,
    memberId: SubscriberId
  ): BenefitUsages = BenefitUsages(
        id,
        serviceId,
        type,
        createdTimestamp,
        memberId
    )
}
