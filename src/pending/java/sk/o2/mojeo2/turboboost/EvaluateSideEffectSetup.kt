package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class EvaluateSideEffectSetup(
    private val booster: TurboBoosterImpl,
) {
    /**
     * Runs the evaluation side effect for each distinct value derived from the
     * state, dropping the previous run when a new value arrives.
     */
    suspend fun run() {
        // Mapping to evaluationToken with distinctUntilChanged means state changes that keep the
        // same token never restart the side effect.
        booster.stateFlow
            .map { it.evaluationToken }
            .distinctUntilChanged()
            .flatMapLatest(EvaluateSideEffectFlatMapLatest(EvaluateSideEffectTransform(booster)))
            .collect(EvaluateSideEffectHandler(booster))
    }
}
