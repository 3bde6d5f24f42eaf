/*
 * Adapts a flow of Bundling values into a flow of evaluation periods by wrapping each downstream
 * collector in BenefitUsagesFlowCollector.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class BenefitUsagesFlow(
    private val upstream: Flow<Bundling?>,
) : Flow<Bundling.Group.FeaturesEvaluationPeriod?> {

    override suspend fun collect(collector: FlowCollector<Bundling.Group.FeaturesEvaluationPeriod?>) {
        upstream.collect(BenefitUsagesFlowCollector(collector))
    }
}
