/*
 * Maps each Bundling2 value to its eligible group's features evaluation period, emitting null
 * downstream when no eligible group exists.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.bundling2.Bundling2.Group.FeaturesEvaluationPeriod

internal class BenefitUsagesPeriodCollector(
    private val collector: FlowCollector<FeaturesEvaluationPeriod?>,
) : FlowCollector<Bundling2> {
    override suspend fun emit(value: Bundling2) {
        collector.emit(value.eligibleGroupOrNull()?.featuresEvaluationPeriod)
    }
}
