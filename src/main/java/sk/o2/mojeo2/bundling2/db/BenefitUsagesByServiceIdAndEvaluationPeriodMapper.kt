/*
 * Builds a BenefitUsagesByServiceIdAndEvaluationPeriod from the five row values in the order the
 * query reads its columns.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Id
import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Type
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

internal object BenefitUsagesByServiceIdAndEvaluationPeriodMapper :
		(Id, ServiceRemoteId, Type, Long, SubscriberId) -> BenefitUsagesByServiceIdAndEvaluationPeriod {
	/**
	 * Each argument goes to the constructor in the order it arrives, so column order and
	 * constructor order must stay aligned.
	 */
	override fun invoke(
        id: Id,
        serviceId: ServiceRemoteId,
        type: Type,
        createdTimestamp: Long,
        memberId: SubscriberId
    ) = BenefitUsagesByServiceIdAndEvaluationPeriod(
        id,
        serviceId,
        type,
        createdTimestamp,
        memberId
    )
}
