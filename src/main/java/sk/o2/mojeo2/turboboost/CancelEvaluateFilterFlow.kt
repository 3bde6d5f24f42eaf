/*
 * Wraps an upstream Boolean flow so that each collection passes only its false values downstream.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelEvaluateFilterFlow(
	private val upstream: Flow<Boolean>,
) : Flow<Boolean> {

	override suspend fun collect(collector: FlowCollector<Boolean>) =
		upstream.collect(CancelEvaluateFilterCollector(collector))
}
