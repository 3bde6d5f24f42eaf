package sk.o2.mojeo2.dashboard.mapping

import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.R
import sk.o2.mojeo2.dashboard.ComfortPayItem
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.text.Texts

/**
 * The ComfortPay tile: exactly one invoice paid by ComfortPay or whose ComfortPay charge failed
 * (with none or several, no tile, and the open-amount tile takes the place). A failed charge is
 * the error state. The text under it names the action the customer has to take, else the date of
 * the next charge attempt.
 */
internal fun mapComfortPay(finDocs: List<EvdeRa>): ComfortPayItem? {
    val invoice = finDocs.filterIsInstance<InvoiceEvdeRa>()
        .filter { it.documentStatus == DocumentStatus.COMFORT_PAY_FAILURE || it.documentStatus == DocumentStatus.COMFORT_PAY }
        .singleOrNull() ?: return null
    val isFailed = invoice.documentStatus == DocumentStatus.COMFORT_PAY_FAILURE
    val action = invoice.paymentExecution?.requiredAction
    val timestamp = invoice.paymentExecution?.nextRetry
    // The action texts come before the date texts, so an invoice with an action never shows its date.
    val additionalText = when {
        action == PaymentExecution.Action.MANUAL_PAYMENT -> Texts.get(R.string.id_7f1202be)
        action == PaymentExecution.Action.DIFFERENT_CARD -> Texts.get(R.string.id_7f1202bb)
        timestamp != null && isFailed -> Texts.format(R.string.id_7f1202bf, formatDateWithFlags(7, timestamp))
        timestamp != null -> Texts.format(R.string.id_7f1202bc, formatDateWithFlags(7, timestamp))
        else -> null
    }
    return ComfortPayItem(invoice.evdeRaId, PriceFormatter.format(invoice.amount, true), isFailed, additionalText)
}
