/*
 * Renders a single unpaid invoice row from an Item.UnpaidInvoice built with fixed values, marked
 * as neither paid nor a credit note, with empty click callbacks.
 */
package sk.o2.mojeo2.bundling2.member.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.bundling2.member.Item
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.subscriber.InvoiceProfileId

internal val unpaidInvoiceLambda = @Composable {
    // The amount is formatted before the item is built, so the row gets the formatter's result
    // rather than the raw 10.0.
    val amount = PriceFormatter.format(10.0, true)
    // Both ids wrap the same string, but they are separate types, so each argument needs its own
    // wrapper.
    val model = Item.UnpaidInvoice(
        amount = amount,
        timestamp = 1733158994865,
        isPaid = false,
        isCreditNote = false,
        evdeRaId = EvdeRaId("id"),
        invoiceProfileId = InvoiceProfileId("id")
    )
    unpaidInvoiceRow(
        modifier = Modifier,
        pos = 1,
        item = model,
        onInvoiceDetailClick = {},
        onShareClick = {}
    )
}
