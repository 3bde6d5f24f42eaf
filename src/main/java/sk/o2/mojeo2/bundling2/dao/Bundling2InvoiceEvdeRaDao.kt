/*
 * Reads and syncs per-member invoice visibility rows for one subscriber through SQLDelight
 * queries. Reads come back as a Flow that re-queries when the underlying table changes, and each
 * row is turned into a visibility status by visibilityStatusMapper. Writes reconcile a remote list
 * against the stored rows of the subscriber through the diff helper, then apply its inserts,
 * updates and deletes.
 */
package sk.o2.mojeo2.bundling2.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.Flow
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.db.Bundling2InvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling2.sync.Bundling2InvoiceEvdeRaByMemberId
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

public class Bundling2InvoiceEvdeRaDao internal constructor(
  private val queries: Bundling2InvoiceEvdeRaQueries,
  private val dispatcherProvider: DispatcherProvider,
) {
  /**
   * Emits null when no row matches memberId and id; the query runs on the io dispatcher from
   * dispatcherProvider.
   */
  public fun invoiceVisibilityStatusByMemberId(memberId: SubscriberId, id: SubscriberId):
      Flow<Bundling2.InvoiceVisibilityStatus?> =
      queries.invoiceEvdeRaByMemberId(memberId, id, ::visibilityStatusMapper).asFlow()
          .mapToOneOrNull(dispatcherProvider.io)

  /**
   * Local rows of subscriber id and the remote list are paired by memberId, and diff's inserts,
   * updates and deletes are written with id as the subscriber.
   */
  internal fun saveInvoiceFinDocs(invoiceFinDocs: List<Bundling2InvoiceEvdeRaByMemberId>, id: SubscriberId):
      Unit {
    diff(
        db = queries,
        localRows = { queries.allInvoiceFinDocs(subscriberId = id).executeAsList() },
        localId = { it.memberId },
        remotesList = invoiceFinDocs,
        remoteId = { it.memberId },
        apply = { result ->
            result.inserts.forEach {
                queries.insertInvoiceEvdeRa(
                    it.invoiceEvdeRa,
                    it.memberId,
                    id,
                    it.isVisibilityApproved)
            }
            result.updates.forEach {
                // Assumes every update carries its remote row; the !! throws otherwise.
                with(it.remote!!) {
                    queries.updateInvoiceEvdeRa(
                        invoiceEvdeRa,
                        memberId,
                        id,
                        isVisibilityApproved)
                }
            }
            result.deletes.forEach {
              queries.deleteInvoiceEvdeRa(it.memberId, id)
            }
        })
  }
}

/**
 * A row that is not approved maps to NotApproved, and its invoiceEvdera is dropped.
 */
private fun visibilityStatusMapper(
    isVisibilityApproved: Boolean,
    invoiceEvdera: Bundling2.InvoiceEvdeRa?,
): Bundling2.InvoiceVisibilityStatus = if (isVisibilityApproved) {
    Bundling2.InvoiceVisibilityStatus.Approved(invoiceEvdera)
} else {
    Bundling2.InvoiceVisibilityStatus.NotApproved
}
