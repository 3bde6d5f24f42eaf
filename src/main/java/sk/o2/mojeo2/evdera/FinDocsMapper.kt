package sk.o2.mojeo2.evdera

import sk.o2.timestamp.TimestampParser

internal fun ApiFinancialDocument.toDocumentStatus(): DocumentStatus {
    val dueStatus: String? = dueStatus
    val payByDirectDebit: Boolean = payByDirectDebit
    val isComfortPay: Boolean = wayOfPayment == "comfortPay"
    // Order matters: direct debit is checked before ComfortPay, and both are checked before the
    // plain ISSUED and UNPAID branches. For example, DUEST_UNPAID with payByDirectDebit true gives
    // DIRECT_DEBIT_FAILURE even when wayOfPayment is comfortPay. A null or unlisted dueStatus
    // throws IllegalStateException.
    return when {
        dueStatus == "DUEST_ISSUED" && payByDirectDebit -> DocumentStatus.DIRECT_DEBIT
        dueStatus == "DUEST_UNPAID" && payByDirectDebit -> DocumentStatus.DIRECT_DEBIT_FAILURE
        dueStatus == "DUEST_ISSUED" && isComfortPay -> DocumentStatus.COMFORT_PAY
        dueStatus == "DUEST_UNPAID" && isComfortPay -> DocumentStatus.COMFORT_PAY_FAILURE
        dueStatus == "DUEST_INSTALLMENTS" -> DocumentStatus.INSTALLMENTS
        dueStatus == "DUEST_ISSUED" -> DocumentStatus.ISSUED
        dueStatus == "DUEST_PAID" -> DocumentStatus.PAID
        dueStatus == "DUEST_UNPAID" -> DocumentStatus.UNPAID
        dueStatus == "DUEST_NEGATIVE" -> DocumentStatus.IN_PROGRESS
        else -> error("Unknown document status")
    }
}

/**
 * refNumber becomes the id as text. amount is the open amount, while originalAmount keeps the API
 * amount. attachment exists only when existsPdf is true. paymentExecution is null when the API
 * sends none or when the local helper returns null.
 */
internal fun ApiFinancialDocument.toInvoiceEvdeRa(
    seen: Boolean,
    legacy: Boolean,
): InvoiceEvdeRa {
    // Local helper, visible only inside toInvoiceEvdeRa, that reads the retry data of the
    // document's payment execution.
    fun ApiPaymentExecution.toPaymentExecution(): PaymentExecution? {
        // A null or unlisted requiredAction yields no action.
        val action: PaymentExecution.Action? = when (requiredAction) {
            "MANUAL_PAYMENT_NEEDED" -> PaymentExecution.Action.MANUAL_PAYMENT
            "DIFFERENT_CARD_NEEDED" -> PaymentExecution.Action.DIFFERENT_CARD
            else -> null
        }

        // For example, requiredAction "OTHER" with no nextRetry gives false, so no
        // PaymentExecution is built.
        val retryingError = action != null || nextRetry != null

        // Payment execution is only reported for ComfortPay documents with a pending retry or required action.
        if (wayOfPayment != "comfortPay" || !retryingError) return null

        // Retry dates are parsed as start of day. Error codes beginning with RC_ and a null code
        // give no reason, while any other unlisted code maps to UNKNOWN.
        return PaymentExecution(
            nextRetry = nextRetry?.let { TimestampParser.parseIsoDateStartMillis(it) },
            lastRetry = lastRetry?.let { TimestampParser.parseIsoDateStartMillis(it) },
            requiredAction = action,
            errorReason = when (errorReasonText) {
                "DO_NOT_HONOR_TRANSACTION_FAILURE" -> PaymentExecution.ErrorReason.TRANSACTION_DECLINED
                "PAYED_BY_INSTALLMENTS" -> PaymentExecution.ErrorReason.INVOICE_UNDER_INSTALLMENT_PLAN
                "CARD_FRAUD" -> PaymentExecution.ErrorReason.CARD_FRAUD
                "LIMIT" -> PaymentExecution.ErrorReason.CARD_LIMIT_REACHED
                "PAYMENT_TRY_FAILURE" -> PaymentExecution.ErrorReason.REPEATED_TRANSACTION_ERROR
                "INSUFFICIENT_FUNDS_OR_DAY_LIMIT_REACHED" -> PaymentExecution.ErrorReason.INSUFFICIENT_FUNDS_OR_EXCEEDED_LIMIT
                "ACCOUNT_CLOSED" -> PaymentExecution.ErrorReason.ACCOUNT_CLOSED
                "ISSUER_COUNTRY_NOT_ACCEPTED" -> PaymentExecution.ErrorReason.CARD_FROM_UNSUPPORTED_COUNTRY
                "INVALID_CARD" -> PaymentExecution.ErrorReason.INVALID_CARD
                "INCORRECT_CARD_NUMBER" -> PaymentExecution.ErrorReason.INCORRECT_CARD_NUMBER
                "INCORRECT_CV" -> PaymentExecution.ErrorReason.INCORRECT_CVV
                "INACTIVE_CARD" -> PaymentExecution.ErrorReason.INACTIVE_CARD
                "EXPIRED_CARD" -> PaymentExecution.ErrorReason.EXPIRED_CARD
                "REMEMBERED_CARD_NOT_AVAILABLE" -> PaymentExecution.ErrorReason.REMEMBERED_CARD_NOT_AVAILABLE
                "OTHER" -> PaymentExecution.ErrorReason.OTHER
                "RC_FINANCIAL_DOCUMENT_NOT_FOUND" -> null
                "RC_DOCUMENT_NOT_PAYABLE" -> null
                "RC_RECURRING_PAYMENT_ARRANGEMENT_NOT_FOUND" -> null
                "RC_DOCUMENT_INVALID_OPEN_AMOUNT" -> null
                null -> null
                else -> PaymentExecution.ErrorReason.UNKNOWN
            },
        )
    }

    // Throws NullPointerException if openAmount, issueDate, dueDate, billCycleFromDate or
    // billCycleToDate is null. Issue and bill-from dates use start of day, while due and bill-to
    // dates use end of day, so the whole final day counts. isPaid follows status, independently of
    // documentStatus.
    return InvoiceEvdeRa(
        evdeRaId = EvdeRaId(refNumber.toString()),
        amount = openAmount!!,
        isSeen = seen,
        originalAmount = amount,
        issuedTimestamp = TimestampParser.parseIsoDateStartMillis(issueDate),
        dueTimestamp = TimestampParser.parseIsoDateEndMillis(dueDate!!),
        attachment = if (existsPdf) Attachment() else null,
        payByDirectDebit = payByDirectDebit,
        isPaid = status == "DOCST_PAID",
        paymentMethod = paymentMethod?.name,
        paidTimestamp = paymentDate?.let { TimestampParser.parseIsoDateStartMillis(it) },
        documentStatus = toDocumentStatus(),
        billingCycleStartTimestamp = TimestampParser.parseIsoDateStartMillis(billCycleFromDate!!),
        billingCycleEndTimestamp = TimestampParser.parseIsoDateEndMillis(billCycleToDate!!),
        legacy = legacy,
        paymentExecution = paymentExecution?.toPaymentExecution()
    )
}
