package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

/**
 * Payment state of a financial document, derived from the backend's due status and way of payment
 * (see toDocumentStatus).
 */
@Serializable
enum class DocumentStatus {
    ISSUED,
    UNPAID,
    DIRECT_DEBIT,
    DIRECT_DEBIT_FAILURE,
    INSTALLMENTS,
    IN_PROGRESS,
    PAID,
    COMFORT_PAY,
    COMFORT_PAY_FAILURE,
}
