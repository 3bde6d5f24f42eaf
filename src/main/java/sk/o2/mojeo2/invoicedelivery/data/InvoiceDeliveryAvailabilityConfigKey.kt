/*
 * Boolean config flag that turns invoice delivery on; it defaults to false.
 */
package sk.o2.mojeo2.invoicedelivery.data

import sk.o2.config.BooleanConfigKey

public object InvoiceDeliveryAvailabilityConfigKey : BooleanConfigKey() {
    override val defaultValue: Boolean
        get() = false

    override val key: String = "invoice_delivery_availability"
}
