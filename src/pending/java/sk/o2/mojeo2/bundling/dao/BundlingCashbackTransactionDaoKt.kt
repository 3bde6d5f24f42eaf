package sk.o2.mojeo2.bundling.dao

import sk.o2.mojeo2.bundling.Bundling

/**
 * A Burn with no amount uses its fallbackAmount.
 */
internal fun transactionAmount(transaction: Bundling.CashbackTransaction) =
    when (transaction) {
        is Bundling.CashbackTransaction.Earn -> transaction.amount
        is Bundling.CashbackTransaction.Burn -> transaction.amount ?: transaction.fallbackAmount
    }
