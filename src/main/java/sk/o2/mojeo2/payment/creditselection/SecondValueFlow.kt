/*
 * Emits the second entry of each config's values list, skipping configs with fewer than two; each
 * collect re-collects the upstream config flow.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.payment.credit.CreditPaymentConfig

class SecondValueFlow(

    private val upstream: Flow<CreditPaymentConfig>

) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(SecondValueFlowCollector(collector))
    }
}
