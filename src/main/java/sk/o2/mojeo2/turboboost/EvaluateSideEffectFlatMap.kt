/*
 * Flat-maps optional evaluate side effects into signal flows that carry the speed evaluation
 * result.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import sk.o2.base.Signal
import sk.o2.base.ext.signalFlow
import sk.o2.mojeo2.turboboost.reducer.SideEffect

internal class EvaluateSideEffectFlatMap(
	private val transform: suspend () -> NetworkSpeedEvaluator.Result,
) : suspend (
	FlowCollector<Signal<NetworkSpeedEvaluator.Result>>,
	SideEffect.Evaluate?,
) -> Unit {

	/**
	 * A null side effect gives an empty flow; otherwise signalFlow wraps transform, and every
	 * signal it produces goes to the collector.
	 */
	override suspend fun invoke(
		collector: FlowCollector<Signal<NetworkSpeedEvaluator.Result>>,
		sideEffect: SideEffect.Evaluate?,
	) =
		collector.emitAll(sideEffect?.let { signalFlow(transform) } ?: emptyFlow())
}
