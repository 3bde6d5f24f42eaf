/*
 * Singleton dashboard item for digital invoice verification, with its own constant key.
 */
package sk.o2.mojeo2.dashboard

data object DigitalInvoiceVerificationItem : Item() {

    override fun key() = "digital_invoice_verification"
}
