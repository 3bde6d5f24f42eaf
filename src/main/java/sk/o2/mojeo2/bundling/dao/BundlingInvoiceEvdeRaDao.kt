/*
 * Keeps per-member invoice visibility rows for a subscriber and exposes one member's status as a
 * Flow. Saving reconciles the stored rows with a fresh list through diff, matching local and
 * remote entries by memberId. The outcome is handed to BundlingDaoSyncTransaction.
 */
package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling.sync.BundlingInvoiceEvdeRaByMemberId
import sk.o2.subscriber.SubscriberId
import sk.o2.sqldelight.diff

@Inject
class BundlingInvoiceEvdeRaDao(
    val queries: BundlingInvoiceEvdeRaQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits null when no row matches the member and subscriber pair. Otherwise it emits Approved
     * or NotApproved from visibilityStatusMapper, re-querying on the io dispatcher after table
     * changes.
     */
    fun invoiceVisibilityStatusByMemberId(
        memberId: SubscriberId,
        subscriberId: SubscriberId,
    ): Flow<Bundling.InvoiceVisibilityStatus?> =
        queries.invoiceEvdeRaByMemberId(memberId = memberId, subscriberId = subscriberId, mapper = ::visibilityStatusMapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * One row per member; members missing from the list are deleted.
     */
    fun saveInvoiceFinDocs(list: List<BundlingInvoiceEvdeRaByMemberId>, subscriberId: SubscriberId) {
        // Local rows come from the query for this subscriberId, and both sides are keyed by
        // memberId.
        diff(
            queries,
            localRows = { queries.allInvoiceFinDocs(subscriberId).executeAsList() },
            localId = { row -> row.memberId },
            remotesList = list,
            remoteId = { remote -> remote.memberId },
            apply = { BundlingDaoSyncTransaction(2, this, subscriberId).invoke(it) },
        )
    }
}
