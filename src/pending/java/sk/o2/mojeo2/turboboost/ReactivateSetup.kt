/*
 * Whenever the booster state's evaluation token changes, hands it to ReactivateFlatMapLatest,
 * cancels the previous inner flow, and collects the resulting signals with
 * ReactivateResultCollector.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class ReactivateSetup(
    private val booster: TurboBoosterImpl,
) {
    suspend fun run() {
        booster.stateFlow
            .map { it.evaluationToken }
            .distinctUntilChanged()
            .flatMapLatest(ReactivateFlatMapLatest(ReactivateTransform(booster)))
            .collect(ReactivateResultCollector(booster))
    }
}
