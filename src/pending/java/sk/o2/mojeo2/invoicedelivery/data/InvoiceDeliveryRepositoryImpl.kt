package sk.o2.mojeo2.invoicedelivery.data

import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.remote.ApiBillMedia
import sk.o2.mojeo2.invoicedelivery.remote.ApiBillingArrangement
import sk.o2.msisdn.parseSecondary

fun ApiBillingArrangement.toInvoiceDelivery(timestamp: Long): InvoiceDelivery {
    val billMedia = billMedia
    val billingContact = billingContact
    val type = when (billMedia.type) {
        ApiBillMedia.Type.PAPER -> InvoiceDelivery.Type.PAPER
        ApiBillMedia.Type.MO2 -> InvoiceDelivery.Type.DIGITAL
    }
    // A single PROCESSING email verification marks the delivery PROCESSING. A null verification
    // list counts as IDLE.
    val status = if (billingContact.emailVerification?.any { it.status == "PROCESSING" } == true) {
        InvoiceDelivery.Status.PROCESSING
    } else InvoiceDelivery.Status.IDLE
    // Phones for which parseSecondary returns null are dropped. A null phone list yields no
    // msisdns.
    val msisdns = billingContact.phones?.mapNotNull { parseSecondary(it) } ?: emptyList()
    return InvoiceDelivery(type, status, msisdns, timestamp)
}
