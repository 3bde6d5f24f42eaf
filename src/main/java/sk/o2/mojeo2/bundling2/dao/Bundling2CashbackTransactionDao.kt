/*
 * Reads and writes a subscriber's cashback transactions through SQLDelight queries. One path
 * watches the stored rows for a blocking pending burn claim. The other reconciles the stored rows
 * with a remote list by matching transaction ids, and timestampOf supplies the timestamp written
 * with each row.
 */
package sk.o2.mojeo2.bundling2.dao

import app.cash.sqldelight.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.db.Bundling2CashbackTransactionQueries
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

class Bundling2CashbackTransactionDao(
    private val queries: Bundling2CashbackTransactionQueries,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Each time the table changes, the query runs again on the IO dispatcher and the flow emits
     * true if any row matches; an empty list gives false.
     */
    fun hasBlockingPendingCashbackClaim(id: SubscriberId): Flow<Boolean> =
        queries.cashbackTransactions(id).asFlow().map { query ->
            withContext(dispatcherProvider.io) {
                query.executeAsList().any {
                    // Burn states with ordinals 3 and 6 count as a blocking pending claim
                    it is Bundling2.CashbackTransaction.Burn &&
                        (it.status.ordinal == 3 || it.status.ordinal == 6)
                }
            }
        }

    /**
     * Rows found only in the remote list are inserted, rows present on both sides are overwritten
     * with the remote value, and local rows missing from the remote list are deleted.
     */
    fun saveCashbackTransactions(
        cashbackTransactions: List<Bundling2.CashbackTransaction>,
        id: SubscriberId
    ) = diff(
        queries,
        localRows = { queries.cashbackTransactions(id).executeAsList() },
        localId = { it.id },
        remotesList = cashbackTransactions,
        remoteId = { it.id }
    ) { rs ->
        rs.inserts.forEach { queries.insertCashbackTransaction(it.timestampOf(), it.id.value, it, id) }
        rs.updates.forEach { queries.updateCashbackTransaction(it.remote!!.timestampOf(), it.remote!!.id.value, it.remote!!, id) }
        rs.deletes.forEach { queries.deleteCashbackTransaction(it.id.value, id) }
    }
}

/**
 * Burn rows fall back to createdTime when processedDate is null.
 */
fun Bundling2.CashbackTransaction.timestampOf() =
    when (this) {
        is Bundling2.CashbackTransaction.Burn -> processedDate ?: createdTime
        is Bundling2.CashbackTransaction.Earn -> dueDate
    }
