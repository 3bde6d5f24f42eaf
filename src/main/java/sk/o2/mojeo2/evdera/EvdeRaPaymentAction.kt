package sk.o2.mojeo2.evdera

import sk.o2.subscriber.InvoiceProfileId

/**
 * LocalEvdeRa needs only the id, while ExternalInvoiceEvdeRa also carries the amount and the
 * invoice profile.
 */
sealed class EvdeRaPaymentAction {
    data class LocalEvdeRa(val evdeRaId: EvdeRaId) : EvdeRaPaymentAction()
    data class ExternalInvoiceEvdeRa(
        val amount: Double,
        val evdeRaId: EvdeRaId,
        val invoiceProfileId: InvoiceProfileId
    ) : EvdeRaPaymentAction()
}
