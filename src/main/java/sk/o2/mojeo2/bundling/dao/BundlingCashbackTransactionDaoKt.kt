package sk.o2.mojeo2.bundling.dao

import sk.o2.mojeo2.bundling.Bundling

/**
 * The time a transaction is listed by: an earn by its due date, a burn by when it was requested.
 */
internal fun orderingTimestamp(transaction: Bundling.CashbackTransaction): Long =
    when (transaction) {
        is Bundling.CashbackTransaction.Earn -> transaction.dueDate
        is Bundling.CashbackTransaction.Burn -> transaction.createdTime
    }
