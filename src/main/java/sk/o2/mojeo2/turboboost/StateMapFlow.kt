package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.turboboost.reducer.InternalState

/**
 * This is a public, mapped representation of the [TurboBoosterImpl.internalState] state, which is internal to the model processing.
 * Published to outside as [TurboBooster.state]
 */
internal class StateMapFlow(private val source: Flow<InternalState>) : Flow<TurboBooster.State> {
	override suspend fun collect(collector: FlowCollector<TurboBooster.State>) {
		// Each collect starts a new collection of source. Nothing is shared or cached between
		// collectors.
		source.collect(StateMapCollector(collector))
	}
}
