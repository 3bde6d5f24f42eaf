package sk.o2.mojeo2.comfortpay.remote

/**
 * How the customer pays the invoices, as the billing arrangement endpoints name it.
 */
enum class ApiPaymentType(val value: String) {
    COMFORT_PAY("COMFORT_PAY"),
    BANK_TRANSFER("BANK_TRANSFER"),
}
