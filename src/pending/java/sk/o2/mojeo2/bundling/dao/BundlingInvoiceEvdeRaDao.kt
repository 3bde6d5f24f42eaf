package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.subscriber.SubscriberId

@Inject
class BundlingInvoiceEvdeRaDao(
    private val queries: BundlingInvoiceEvdeRaQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits null when no row matches, which is distinct from NotApproved; re-emits on table
     * changes, mapping on the io dispatcher.
     */
    fun invoiceVisibilityStatusByMemberId(
        memberId: SubscriberId,
        groupId: SubscriberId?,
    ): Flow<Bundling.InvoiceVisibilityStatus?> =
        queries.invoiceEvdeRaByMemberId(memberId = memberId, groupId = groupId, mapper = ::visibilityStatusMapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
}
