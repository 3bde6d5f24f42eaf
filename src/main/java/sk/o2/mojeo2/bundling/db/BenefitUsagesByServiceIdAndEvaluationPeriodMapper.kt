/*
 * Turns the five column values of one evaluation-period row into a
 * BenefitUsagesByServiceIdAndEvaluationPeriod, passing id, service id, type, creation timestamp
 * and member id through unchanged and in the same order. Bundling2BenefitUsageQueries uses it as
 * the default row builder for benefitUsagesByServiceIdAndEvaluationPeriod.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

internal class BenefitUsagesByServiceIdAndEvaluationPeriodMapper :
    kotlin.jvm.functions.Function5<Bundling.BenefitUsage.Id, ServiceRemoteId, Bundling.BenefitUsage.Type, kotlin.Long, SubscriberId, BenefitUsagesByServiceIdAndEvaluationPeriod> {
  override fun invoke(
    id: Bundling.BenefitUsage.Id,
    serviceId_: ServiceRemoteId,
    type: Bundling.BenefitUsage.Type,
    createdTimestamp: kotlin.Long,
    memberId: SubscriberId
  ): BenefitUsagesByServiceIdAndEvaluationPeriod = BenefitUsagesByServiceIdAndEvaluationPeriod(
        id,
        serviceId_,
        type,
        createdTimestamp,
        memberId
    )
}
