/*
 * Wraps a Bundling2 flow so that collecting it yields each value's eligible-group evaluation
 * period, by routing the source through BenefitUsagesPeriodCollector.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.bundling2.Bundling2.Group.FeaturesEvaluationPeriod

internal class BenefitUsagesPeriodFlow(
    private val source: Flow<Bundling2>,
) : Flow<FeaturesEvaluationPeriod?> {
    override suspend fun collect(collector: FlowCollector<FeaturesEvaluationPeriod?>) {
        source.collect(BenefitUsagesPeriodCollector(collector))
    }
}
