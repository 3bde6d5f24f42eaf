package sk.o2.mojeo2.payment.order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.mojeo2.payment.order.PaymentAmount.SettlementType

class PaymentAmountResolveTest {

    @Test
    fun theOrderTotalWinsAndTheCardCheckAmountOnlyStandsInForAZeroTotal() {
        assertEquals(PaymentAmount(12.5, SettlementType.ACTUAL_PAYMENT), resolve(12.5, 1.0))
        assertEquals(PaymentAmount(1.0, SettlementType.CARD_VERIFICATION), resolve(0.0, 1.0))
        assertNull(resolve(0.0, null))
        assertNull(resolve(0.0, 0.0))
    }
}
