/*
 * Flat-maps optional reactivate side effects into signal flows around the reactivation work.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import sk.o2.base.Signal
import sk.o2.base.ext.signalFlow
import sk.o2.mojeo2.turboboost.reducer.SideEffect

internal class ReactivateSideEffectFlatMap(
	private val transform: suspend SideEffect.Reactivate.() -> Unit,
) : suspend (
	FlowCollector<Signal<Unit>>,
	SideEffect.Reactivate?,
) -> Unit {

	/**
	 * A null side effect gives an empty flow; otherwise signalFlow wraps transform called on the
	 * side effect, and all its signals reach the collector.
	 */
	override suspend fun invoke(
		collector: FlowCollector<Signal<Unit>>,
		sideEffect: SideEffect.Reactivate?,
	) =
		collector.emitAll(sideEffect?.let { signalFlow { transform(it) } } ?: emptyFlow())
}
