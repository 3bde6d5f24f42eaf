/*
 * Gates a Double stream by time, comparing thresholdTimestamp with viewModel.clock.nowMillis(), so
 * both must share one milliseconds time base.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.clock.nowMillis

class ThresholdFilterCollector(
    private val downstream: FlowCollector<Double>,
    private val viewModel: CreditSelectionViewModel,
    private val thresholdTimestamp: Long,
) : FlowCollector<Double> {

    // Passes values through only before the threshold time
    override suspend fun emit(value: Double) {
        // Read per value; a value arriving exactly at thresholdTimestamp is already dropped.
        if (viewModel.clock.nowMillis() >= thresholdTimestamp) {
            return
        }
        downstream.emit(value)
    }

}
