/*
 * Maps a document onto the pieces a list row shows: its ItemType, a label and a formatted amount.
 * The when expressions need no else branch because these three subtypes cover SimpleEvdeRa.
 */
package sk.o2.mojeo2.evdera.list

import sk.o2.formatter.formatPrice
import sk.o2.formatter.formatDateRange
import sk.o2.mojeo2.evdera.CreditEvdeRa
import sk.o2.mojeo2.evdera.DebitEvdeRa
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.text.Texts

internal fun SimpleEvdeRa.getItemType() = when (this) {
    is DebitEvdeRa -> ItemType.DEBIT
    is CreditEvdeRa -> ItemType.CREDIT
    is InvoiceEvdeRa -> ItemType.INVOICE
}

internal fun SimpleEvdeRa.getTypeLabel() = when (this) {
    is DebitEvdeRa -> Texts.getText(2131887635)
    is CreditEvdeRa -> Texts.getText(2131887633)
    is InvoiceEvdeRa -> formatDateRange(from = billingCycleStartTimestamp, to = billingCycleEndTimestamp)
}

/**
 * A zero amount falls back to originalAmount. For example, amount 0.0 with originalAmount 25.0
 * formats 25.0.
 */
internal fun SimpleEvdeRa.formatAmount() = if (amount != 0.0) formatPrice(amount, false) else formatPrice(
    value = originalAmount, includeEuroCents = false
)
