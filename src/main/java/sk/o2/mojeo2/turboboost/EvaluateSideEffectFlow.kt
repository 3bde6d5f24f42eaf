/*
 * Maps a stream of internal states to optional evaluate side effects, one output per state, by
 * collecting upstream through the map collector.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.turboboost.reducer.InternalState
import sk.o2.mojeo2.turboboost.reducer.SideEffect

internal class EvaluateSideEffectFlow(
	private val upstream: Flow<InternalState>,
) : Flow<SideEffect.Evaluate?> {

	override suspend fun collect(collector: FlowCollector<SideEffect.Evaluate?>) =
		upstream.collect(EvaluateSideEffectMapCollector(collector))
}
