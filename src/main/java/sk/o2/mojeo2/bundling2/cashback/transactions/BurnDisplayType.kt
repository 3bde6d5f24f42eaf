package sk.o2.mojeo2.bundling2.cashback.transactions

/**
 * How a burn shows in the cashback transactions list (CashbackTransactionExt.burnDisplayType).
 */
enum class BurnDisplayType {
    PENDING,
    COMPLETED,
}
