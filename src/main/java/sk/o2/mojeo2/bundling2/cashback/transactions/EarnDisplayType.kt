package sk.o2.mojeo2.bundling2.cashback.transactions

/**
 * How an earn shows in the cashback transactions list (CashbackTransactionExt.earnDisplayType).
 */
enum class EarnDisplayType {
    COMPLETED,
    OMITTED,
}
