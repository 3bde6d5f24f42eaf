/*
 * Maps each internal state through the given function to a Long, emitting one value per state
 * without dropping repeats.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.turboboost.reducer.InternalState

internal class TimerStateMapFlow(
    private val source: Flow<InternalState>,
    private val transform: (InternalState) -> Long,
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect { state ->
            collector.emit(transform(state))
        }
    }
}
