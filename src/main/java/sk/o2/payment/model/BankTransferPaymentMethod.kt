/*
 * Payment method subtype whose only data are the overridden id, names and icon URL.
 */
package sk.o2.payment.model

import sk.o2.url.Url

data class BankTransferPaymentMethod(
    override val id: PaymentMethodId,
    override val name: String,
    override val uniqueName: String,
    override val iconUrl: Url,
) : PaymentMethod()
