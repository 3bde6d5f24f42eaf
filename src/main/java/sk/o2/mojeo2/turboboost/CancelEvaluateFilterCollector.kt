/*
 * Forwards only false values to the downstream collector and drops every true value.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector

class CancelEvaluateFilterCollector(
	private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

	override suspend fun emit(value: Boolean) {
		if (!value) downstream.emit(value)
	}
}
