/*
 * For each distinct evaluation token, switches to the flow that CancelEvaluateMap derives from the
 * supplied Boolean flow, drops the earlier subscription, and reports each emission as
 * CancelEvaluate.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class CancelEvaluateSetup(
    private val booster: TurboBoosterImpl,
    private val flow: Flow<Boolean>,
) {

    suspend fun run() {
        booster.stateFlow
            .map { it.evaluationToken }
            .distinctUntilChanged()
            .flatMapLatest(CancelEvaluateMap(flow))
            .collect(CancelEvaluateCollector(booster))
    }
}
