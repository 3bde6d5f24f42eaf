/*
 * Converts internal states into optional evaluate requests.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.turboboost.reducer.InternalState
import sk.o2.mojeo2.turboboost.reducer.SideEffect

internal class EvaluateSideEffectMapCollector(
	private val downstream: FlowCollector<SideEffect.Evaluate?>,
) : FlowCollector<InternalState> {

	/**
	 * Only the Valid.Speed.Evaluating state yields SideEffect.Evaluate; every other state emits
	 * null, so downstream still gets one value per state.
	 */
	override suspend fun emit(value: InternalState) =
		downstream.emit(
			(value as? InternalState.Valid.Speed.Evaluating)?.let { SideEffect.Evaluate },
		)
}
