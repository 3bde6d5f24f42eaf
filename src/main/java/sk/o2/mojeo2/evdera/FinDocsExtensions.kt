/*
 * Chooses how a document's payment status is shown by turning its DocumentStatus into a render
 * type. Some render types also carry an overdue flag and, for ComfortPay, retry details.
 */
package sk.o2.mojeo2.evdera

import kotlin.time.Duration.Companion.days
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType

/**
 * The when has no else branch, so every DocumentStatus value needs a branch here before the code
 * compiles.
 */
fun SimpleEvdeRa.toRenderType(): EvdeRaStatusRenderType = when (documentStatus) {
    DocumentStatus.PAID -> EvdeRaStatusRenderType.Paid
    DocumentStatus.ISSUED -> EvdeRaStatusRenderType.Unpaid(isOverDue = false)
    DocumentStatus.UNPAID -> EvdeRaStatusRenderType.Unpaid(isOverDue = true)
    // Only an InvoiceEvdeRa carries paymentExecution; any other document passes null.
    DocumentStatus.COMFORT_PAY -> EvdeRaStatusRenderType.ComfortPay(
        isOverDue = false,
        paymentExecution = (this as? InvoiceEvdeRa)?.paymentExecution,
    )
    DocumentStatus.COMFORT_PAY_FAILURE -> EvdeRaStatusRenderType.ComfortPay(
        isOverDue = true,
        paymentExecution = (this as? InvoiceEvdeRa)?.paymentExecution,
    )
    DocumentStatus.DIRECT_DEBIT -> EvdeRaStatusRenderType.DirectDebit(isOverDue = false)
    // A failed direct debit counts as overdue only after three days (259,200,000 ms) past
    // dueTimestamp. For example, a document due at end of day 10 is shown as overdue from end of
    // day 13.
    DocumentStatus.DIRECT_DEBIT_FAILURE -> EvdeRaStatusRenderType.DirectDebit(
        isOverDue = (dueTimestamp + 3.days.inWholeMilliseconds) < System.currentTimeMillis(),
    )
    DocumentStatus.INSTALLMENTS -> EvdeRaStatusRenderType.Installments
    DocumentStatus.IN_PROGRESS -> EvdeRaStatusRenderType.Compensation
}
