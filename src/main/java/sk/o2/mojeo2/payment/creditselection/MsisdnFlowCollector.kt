/*
 * Forwards each incoming state's currentMsisdn downstream, one emission per state, without
 * dropping repeated numbers.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.FlowCollector

class MsisdnFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<CreditSelectionViewModel.State> {
    override suspend fun emit(value: CreditSelectionViewModel.State) {
        downstream.emit(value.currentMsisdn)
    }
}
