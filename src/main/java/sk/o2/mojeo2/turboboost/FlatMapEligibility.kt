/*
 * Pairs the current turbo service with its eligibility constraints; with no service, a single pair
 * allowing neither initial activation nor reactivation is emitted.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Pair<NarrowedService?, EligibilityConstraints>>.collectEligibility(
    service: NarrowedService?,
    impl: TurboBoosterImpl,
) {
    if (service == null) {
        emit(
            null to EligibilityConstraints(
                initial = false,
                reactivation = false,
            ),
        )
        return
    }

    // typeOf throws for a service whose remote id is neither the speed nor the data id.
    val flow = impl.eligibilityChecker.constraints(typeOf(service))
    // Repeated equal constraints are dropped, so only changes reach the context.
    val retained = ServiceEligibilityPairFlow(flow.distinctUntilChanged(), service)
    emitAll(retained)
}
