/*
 * Tags each constraints value from the source with one fixed service, emitting pairs in the
 * source's order.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServiceEligibilityPairFlow(
    private val source: Flow<EligibilityConstraints>,
    private val service: NarrowedService,
) : Flow<Pair<NarrowedService, EligibilityConstraints>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<NarrowedService, EligibilityConstraints>>,
    ) {
        // Each emit suspends until the collector takes the pair.
        source.collect { constraints ->
            collector.emit(service to constraints)
        }
    }
}
