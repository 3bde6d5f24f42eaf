package sk.o2.mojeo2.bundling

/**
 * The backend refused a cashback claim for the reason [type].
 */
class BundlingCashbackClaimException(
    val type: Type,
) : RuntimeException("Claiming the bundling cashback failed: $type.") {
    enum class Type {
        INVALID_IBAN,
        INSUFFICIENT_FUNDS,
        OVERDUE_INVOICE,
        PENDING_CLAIM,
        VOUCHER_UNAVAILABLE,
    }
}
