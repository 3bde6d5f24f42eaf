package sk.o2.mojeo2.payment.order

/**
 * What an order payment charges: the [value] and whether it pays the order or only verifies the
 * card.
 */
data class PaymentAmount(
    val value: Double,
    val settlementType: SettlementType,
) {
    enum class SettlementType {
        ACTUAL_PAYMENT,
        CARD_VERIFICATION,
    }
}
