/*
 * Maps each internal state to a reactivate request or null.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.turboboost.reducer.InternalState
import sk.o2.mojeo2.turboboost.reducer.SideEffect

internal class ReactivateSideEffectMapCollector(
	private val downstream: FlowCollector<SideEffect.Reactivate?>,
) : FlowCollector<InternalState> {

	override suspend fun emit(value: InternalState) =
		downstream.emit(
			(value as? InternalState.Valid.Active)?.let { state ->
				state.reactivation.let {
					// Only an active state whose reactivation is Reactivating yields a request
					// carrying the turbo service id; all other states emit null.
					if (it is TurboBooster.Reactivation.Reactivating)
						SideEffect.Reactivate(state.context.turboService.id)
					else
						null
				}
			},
		)
}
