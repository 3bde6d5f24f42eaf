package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.turboboost.reducer.SideEffect

/**
 * Passes on to downstream only the Reactivate side effects; every other side effect is dropped.
 */
internal class ReactivateSideEffectCollector(
    private val downstream: FlowCollector<SideEffect.Reactivate>,
) : FlowCollector<SideEffect> {

    override suspend fun emit(value: SideEffect) {
        if (value is SideEffect.Reactivate) {
            downstream.emit(value)
        }
    }
}
