/*
 * Presents an upstream flow of side effects as a flow of Reactivate effects. Collection is
 * delegated to ReactivateSideEffectCollector, which wraps the downstream collector.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.turboboost.reducer.SideEffect

internal class ReactivateSideEffectFlow(private val upstream: Flow<SideEffect>) : Flow<SideEffect.Reactivate> {

    override suspend fun collect(collector: FlowCollector<SideEffect.Reactivate>) {
        // Nothing runs upstream until a downstream collector calls collect.
        upstream.collect(ReactivateSideEffectCollector(collector))
    }
}
