/*
 * Maps each call blocker state to a boolean for downstream: false only for State.Ineligible, true
 * for every other state.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.callblocker.CallBlocker

internal class CallBlockerEligibleCollector(
    private val delegate: FlowCollector<Boolean>,
) : FlowCollector<CallBlocker.State> {
    override suspend fun emit(value: CallBlocker.State) {
        delegate.emit(value != CallBlocker.State.Ineligible)
    }
}
