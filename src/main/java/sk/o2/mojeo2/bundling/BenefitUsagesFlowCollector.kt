/*
 * Turns each upstream value into the eligible group's featuresEvaluationPeriod and emits null for
 * a null or non-eligible Bundling; any other value type fails the cast.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.FlowCollector

internal class BenefitUsagesFlowCollector<T>(
    private val downstream: FlowCollector<Bundling.Group.FeaturesEvaluationPeriod?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val bundling = value as Bundling?
        val group = (bundling as? Bundling.Eligible)?.group
        downstream.emit(group?.featuresEvaluationPeriod)
    }
}
