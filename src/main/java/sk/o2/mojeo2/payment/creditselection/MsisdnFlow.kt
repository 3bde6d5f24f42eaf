/*
 * Maps the view model's state flow to its currentMsisdn values; each collect starts a fresh
 * upstream collection through MsisdnFlowCollector.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MsisdnFlow(

    private val upstream: Flow<CreditSelectionViewModel.State>

) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MsisdnFlowCollector(collector))
    }
}
