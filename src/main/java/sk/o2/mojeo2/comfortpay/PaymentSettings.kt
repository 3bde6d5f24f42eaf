package sk.o2.mojeo2.comfortpay

/**
 * How the subscriber pays invoices; [Type.COMFORT_PAY] is the automatic card payment.
 */
data class PaymentSettings(val type: Type) {
    enum class Type {
        COMFORT_PAY,
        DIRECT_DEBIT,
        POST_OFFICE,
        BANK_TRANSFER,
    }
}
