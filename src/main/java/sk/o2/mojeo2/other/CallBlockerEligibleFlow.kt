/*
 * Turns a call blocker state flow into an eligibility boolean flow; each collect call collects the
 * delegate once, through CallBlockerEligibleCollector.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.callblocker.CallBlocker

internal class CallBlockerEligibleFlow(
    private val delegate: Flow<CallBlocker.State>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        delegate.collect(CallBlockerEligibleCollector(collector))
    }
}
