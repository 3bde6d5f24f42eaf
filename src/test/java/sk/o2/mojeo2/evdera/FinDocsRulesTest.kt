package sk.o2.mojeo2.evdera

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType

class FinDocsRulesTest {

    private fun doc(
        dueStatus: String?,
        payByDirectDebit: Boolean = false,
        wayOfPayment: String? = null,
        status: String? = "DOCST_ISSUED",
        paymentExecution: ApiPaymentExecution? = null,
    ) = ApiFinancialDocument(
        refNumber = 123,
        type = "IC",
        status = status,
        amount = 30.5,
        openAmount = 12.25,
        issueDate = "2024-03-01",
        dueDate = "2024-03-15",
        dueStatus = dueStatus,
        billCycleFromDate = "2024-02-01",
        billCycleToDate = "2024-02-29",
        existsPdf = true,
        payByDirectDebit = payByDirectDebit,
        paymentMethod = null,
        paymentDate = null,
        wayOfPayment = wayOfPayment,
        paymentExecution = paymentExecution,
    )

    @Test
    fun directDebitWinsOverComfortPayAndBothOverPlainDueStatus() {
        assertEquals(DocumentStatus.DIRECT_DEBIT_FAILURE,
            doc("DUEST_UNPAID", payByDirectDebit = true, wayOfPayment = "comfortPay").toDocumentStatus())
        assertEquals(DocumentStatus.COMFORT_PAY, doc("DUEST_ISSUED", wayOfPayment = "comfortPay").toDocumentStatus())
        assertEquals(DocumentStatus.UNPAID, doc("DUEST_UNPAID").toDocumentStatus())
        // Installments and negative balances ignore the way of payment.
        assertEquals(DocumentStatus.INSTALLMENTS,
            doc("DUEST_INSTALLMENTS", payByDirectDebit = true).toDocumentStatus())
        assertEquals(DocumentStatus.IN_PROGRESS, doc("DUEST_NEGATIVE").toDocumentStatus())
        assertThrows { doc("SOMETHING_ELSE").toDocumentStatus() }
        assertThrows { doc(null).toDocumentStatus() }
    }

    @Test
    fun invoiceTakesTheOpenAmountAndKeepsTheDocumentAmountAsOriginal() {
        val invoice = doc("DUEST_ISSUED", status = "DOCST_PAID").toInvoiceEvdeRa(seen = false, legacy = true)

        assertEquals(EvdeRaId("123"), invoice.evdeRaId)
        assertEquals(12.25, invoice.amount, 0.0)
        assertEquals(30.5, invoice.originalAmount, 0.0)
        // Paid follows the document status, independently of the due status.
        assertTrue(invoice.isPaid)
        assertEquals(DocumentStatus.ISSUED, invoice.documentStatus)
        assertTrue(invoice.legacy)
        // The due day counts until its end.
        assertTrue(invoice.dueTimestamp > invoice.issuedTimestamp)
        assertEquals(Attachment(), invoice.attachment)
    }

    @Test
    fun paymentExecutionIsKeptOnlyForComfortPayWithARetryOrARequiredAction() {
        val retry = ApiPaymentExecution("2024-03-20", "2024-03-16", null, "LIMIT")
        val withRetry = doc("DUEST_UNPAID", wayOfPayment = "comfortPay", paymentExecution = retry)
            .toInvoiceEvdeRa(seen = false, legacy = false).paymentExecution!!
        assertEquals(PaymentExecution.ErrorReason.CARD_LIMIT_REACHED, withRetry.errorReason)
        assertNull(withRetry.requiredAction)

        val unknownReason = ApiPaymentExecution(null, null, "MANUAL_PAYMENT_NEEDED", "SOMETHING_NEW")
        val manual = doc("DUEST_UNPAID", wayOfPayment = "comfortPay", paymentExecution = unknownReason)
            .toInvoiceEvdeRa(seen = false, legacy = false).paymentExecution!!
        assertEquals(PaymentExecution.Action.MANUAL_PAYMENT, manual.requiredAction)
        assertEquals(PaymentExecution.ErrorReason.UNKNOWN, manual.errorReason)

        // Not paid by ComfortPay, or nothing pending: no execution.
        assertNull(doc("DUEST_UNPAID", paymentExecution = retry).toInvoiceEvdeRa(false, false).paymentExecution)
        assertNull(doc("DUEST_UNPAID", wayOfPayment = "comfortPay",
            paymentExecution = ApiPaymentExecution(null, "2024-03-16", null, "LIMIT"))
            .toInvoiceEvdeRa(false, false).paymentExecution)
    }

    @Test
    fun failedDirectDebitShowsAsFailedOnlyThreeDaysAfterTheDueDate() {
        val now = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        fun debit(due: Long) = DebitEvdeRa(
            EvdeRaId("9"), 10.0, false, 10.0, due - 30 * day, due, null, true, false, null, null,
            DocumentStatus.DIRECT_DEBIT_FAILURE,
        )
        val recent = debit(now - 2 * day).toRenderType() as EvdeRaStatusRenderType.DirectDebit
        val old = debit(now - 4 * day).toRenderType() as EvdeRaStatusRenderType.DirectDebit
        assertFalse(recent.isOverDue)
        assertTrue(old.isOverDue)
    }

    private fun assertThrows(block: () -> Unit) {
        val thrown = try {
            block(); false
        } catch (e: IllegalStateException) {
            true
        }
        assertTrue("expected IllegalStateException", thrown)
    }
}
