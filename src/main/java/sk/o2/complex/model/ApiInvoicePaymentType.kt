package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the subscriber pays the invoice, as the complex reports it.
 */
@Serializable
enum class ApiInvoicePaymentType {
    @SerialName("comfortPay")
    PAYMENT_E_INVOICE,

    @SerialName("directDebit")
    DIRECT_DEBIT,

    @SerialName("postOffice")
    PAYMENT,

    @SerialName("bankTransfer")
    BANK_TRANSFER,
}
