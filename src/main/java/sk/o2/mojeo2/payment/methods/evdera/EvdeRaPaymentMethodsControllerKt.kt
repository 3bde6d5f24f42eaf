/*
 * Decodes the EvdeRa payment action from a controller's argument bundle.
 */
package sk.o2.mojeo2.payment.methods.evdera

import android.os.Bundle
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.subscriber.InvoiceProfileId

fun Bundle.readPaymentAction(): EvdeRaPaymentAction {
    // A missing amount reads as -1.0 and becomes null, while zero is kept.
    val amount = getDouble("arg.amount", -1.0).takeIf { it >= 0 }
    val evdeRaId = getString("arg.fin_doc_id")?.let(::EvdeRaId)
    val invoiceProfileId = getString("arg.invoice_profile_id")?.let(::InvoiceProfileId)

    // ExternalInvoiceEvdeRa needs all three values. For example, fin_doc_id alone, or fin_doc_id
    // with an amount but no invoice profile, yields LocalEvdeRa. No fin_doc_id throws
    // IllegalStateException.
    return when {
        amount != null && evdeRaId != null && invoiceProfileId != null -> EvdeRaPaymentAction.ExternalInvoiceEvdeRa(
            amount,
            evdeRaId,
            invoiceProfileId,
        )

        evdeRaId != null -> EvdeRaPaymentAction.LocalEvdeRa(evdeRaId)
        else -> error("No valid EvdeRaPaymentAction provided.")
    }
}
