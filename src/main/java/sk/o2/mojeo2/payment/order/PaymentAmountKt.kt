package sk.o2.mojeo2.payment.order

/**
 * Resolves what payment amount is eventually used. If both [oneTimePriceTotal] and [paymentCardVerificationAmount]
 * are greater than 0, [oneTimePriceTotal] takes precedence. If neither is greater than 0, returns null.
 */
internal fun resolve(
    oneTimePriceTotal: Double,
    paymentCardVerificationAmount: Double?,
): PaymentAmount? = when {
    // A total of 12.5 with a verification amount of 1.0 gives 12.5 ACTUAL_PAYMENT. A total of 0
    // with a verification amount of 1.0 gives 1.0 CARD_VERIFICATION.
    oneTimePriceTotal > 0 -> PaymentAmount(oneTimePriceTotal, PaymentAmount.SettlementType.ACTUAL_PAYMENT)
    paymentCardVerificationAmount != null && paymentCardVerificationAmount > 0 -> PaymentAmount(paymentCardVerificationAmount, PaymentAmount.SettlementType.CARD_VERIFICATION)
    else -> null
}
