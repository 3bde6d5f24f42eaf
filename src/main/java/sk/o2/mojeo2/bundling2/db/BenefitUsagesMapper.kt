/*
 * Turns the five decoded values of one subscriber-scoped usage row into a BenefitUsages instance,
 * with arguments passed through in column order.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Id
import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Type
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

/**
 * It is passed as the mapper in benefitUsages(subscriberId).
 */
internal object BenefitUsagesMapper : (Id, ServiceRemoteId, Type, Long, SubscriberId) -> BenefitUsages {
	override fun invoke(
        id: Id,
        serviceId: ServiceRemoteId,
        type: Type,
        createdTimestamp: Long,
        memberId: SubscriberId
    ) = BenefitUsages(
        id,
        serviceId,
        type,
        createdTimestamp,
        memberId
    )
}
