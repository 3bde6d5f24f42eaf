package sk.o2.mojeo2.invoicedelivery.model

import sk.o2.msisdn.Msisdn

/**
 * How the invoices of the subscriber's invoice profile are delivered. [lastChangeTimestamp] is when
 * the user last submitted a change (0 when never).
 */
data class InvoiceDelivery(
    val type: Type,
    val status: Status,
    val msisdns: List<Msisdn>,
    val lastChangeTimestamp: Long,
) {
    enum class Type {
        PAPER,
        DIGITAL,
    }

    enum class Status {
        IDLE,
        PROCESSING,
    }
}
