/*
 * Wraps an upstream Double flow so each collect filters it through a fresh
 * ThresholdFilterCollector; completion still waits for the upstream, even after the threshold
 * passes.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThresholdFilterFlow(

    private val upstream: Flow<Double>,

    private val viewModel: CreditSelectionViewModel,

    private val thresholdTimestamp: Long

) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(ThresholdFilterCollector(collector, viewModel, thresholdTimestamp))
    }
}
