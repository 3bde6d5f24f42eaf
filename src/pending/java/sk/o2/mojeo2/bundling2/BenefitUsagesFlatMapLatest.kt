/*
 * Forwards to the given collector the benefit usages stored for one service and the repository's
 * subscriber within a features evaluation period.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import sk.o2.mojeo2.bundling2.Bundling2.Group.FeaturesEvaluationPeriod
import sk.o2.services.ServiceRemoteId

internal class BenefitUsagesFlatMapLatest(
    private val repository: Bundling2RepositoryImpl,
    private val serviceId: ServiceRemoteId,
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<Bundling2.BenefitUsage>>,
        value: FeaturesEvaluationPeriod?,
    ) {
        // A null period, as BenefitUsagesPeriodCollector emits when no eligible group exists,
        // yields one empty list; otherwise usages from start inclusive to end exclusive are
        // forwarded as the DAO flow emits them.
        collector.emitAll(
            if (value == null) flowOf(emptyList())
            else repository.benefitUsageDao.benefitUsagesByServiceIdAndEvaluationPeriod(
                serviceId = serviceId,
                featuresPeriodStartInclusive = value.start,
                featuresPeriodEndFuzzyNowExclusive = value.end,
                subscriberId = repository.subscriberId,
            )
        )
    }
}
