package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

/**
 * State of an automatic (ComfortPay) card payment of an invoice: the retry times, the action the
 * customer has to take and why the last attempt failed.
 */
@Serializable
data class PaymentExecution(
    val nextRetry: Long?,
    val lastRetry: Long?,
    val requiredAction: Action?,
    val errorReason: ErrorReason?,
) {
    @Serializable
    enum class Action {
        MANUAL_PAYMENT,
        DIFFERENT_CARD,
    }

    @Serializable
    enum class ErrorReason {
        TRANSACTION_DECLINED,
        INVOICE_UNDER_INSTALLMENT_PLAN,
        CARD_FRAUD,
        CARD_LIMIT_REACHED,
        REPEATED_TRANSACTION_ERROR,
        INSUFFICIENT_FUNDS_OR_EXCEEDED_LIMIT,
        ACCOUNT_CLOSED,
        CARD_FROM_UNSUPPORTED_COUNTRY,
        INVALID_CARD,
        INCORRECT_CARD_NUMBER,
        INCORRECT_CVV,
        INACTIVE_CARD,
        EXPIRED_CARD,
        REMEMBERED_CARD_NOT_AVAILABLE,
        OTHER,
        UNKNOWN,
    }
}
