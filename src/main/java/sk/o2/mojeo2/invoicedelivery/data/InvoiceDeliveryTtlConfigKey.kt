/*
 * Names the invoice_delivery_ttl setting, which the syncer hands to its sync helper.
 */
package sk.o2.mojeo2.invoicedelivery.data

import sk.o2.config.TtlConfigKey

object InvoiceDeliveryTtlConfigKey : TtlConfigKey() {
    override val key: String
        get() = "invoice_delivery_ttl"
}
