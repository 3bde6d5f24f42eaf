/*
 * Publishes each state produced by the reducer loop by overwriting the owner's internalState
 * value, so only the latest state is held.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.turboboost.reducer.InternalState

internal class InternalStateCollector(private val owner: TurboBoosterImpl) : FlowCollector<InternalState> {
    override suspend fun emit(value: InternalState) {
        owner.internalState.value = value
    }
}
