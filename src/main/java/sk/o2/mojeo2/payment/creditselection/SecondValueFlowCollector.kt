package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.payment.credit.CreditPaymentConfig

class SecondValueFlowCollector(
    private val downstream: FlowCollector<Double>
) : FlowCollector<CreditPaymentConfig> {

    // Emits only when the config has a second value
    override suspend fun emit(value: CreditPaymentConfig) {
        // getOrNull keeps lists of zero or one values from throwing; those configs are silently
        // dropped.
        val secondValue = value.values.getOrNull(1) ?: return
        downstream.emit(secondValue)
    }

}
