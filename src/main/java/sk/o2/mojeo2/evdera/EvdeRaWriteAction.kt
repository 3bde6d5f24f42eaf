/*
 * Applies a DiffResult of EvdeRa documents to the local tables for one subscriber, then records
 * when that sync happened. One class plays two roles, picked by kind. With kind 0 it writes
 * inserts, updates and deletes through dao.queries, then passes a new instance with kind 1 to a
 * transaction on dao.syncTimestampQueries. Any other kind upserts the subscriber's sync timestamp
 * row. Both roles share dao, subscriberId and syncTimestamp, so the timestamp written after a diff
 * is the one given to the kind 0 instance.
 */
package sk.o2.mojeo2.evdera

import sk.o2.sqldelight.DiffResult
import sk.o2.subscriber.SubscriberId

/**
 * Being an (Any?) -> Unit lets an instance be passed where a transaction body is expected, as the
 * kind 0 branch does. For kind 0 the argument must be the diff, while the timestamp branch never
 * reads it. Any kind other than 0, not only 1, takes the timestamp branch.
 */
class EvdeRaWriteAction(
  private val dao: EvdeRaDaoImpl,
  private val syncTimestamp: Long,
  private val subscriberId: SubscriberId,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(data: Any?) {
    when (kind) {
      0 -> {
        // This cast is unchecked for the type arguments: a kind 0 instance invoked with anything
        // that is not a DiffResult throws ClassCastException here, before any row is written.
        val result = data as DiffResult<EvdeRa, EvdeRa>
        // Each insert takes type from the subtype and fills the other columns through safe-cast
        // chains, which yield the value from whichever subtype fin is, and null for subtypes
        // without that property. For example, for a CreditEvdeRa, originalAmount skips the null
        // InvoiceEvdeRa cast and takes the credit's value, while billingCycleStartTimestamp is
        // null. The when on type has no else, so a new EvdeRa subtype will not compile here until
        // it is mapped to a DbEvdeRaType.
        result.inserts.forEach { fin: EvdeRa ->
          dao.queries.insertEvdeRa(
            id = fin.evdeRaId,
            amount = fin.amount,
            seen = fin.isSeen,
            type = when (fin) {
              is InvoiceEvdeRa -> DbEvdeRaType.INVOICE
              is CreditEvdeRa -> DbEvdeRaType.CREDIT
              is DebitEvdeRa -> DbEvdeRaType.DEBIT
              is SummaryEvdeRa -> DbEvdeRaType.SUMMARY
            },
            items = (fin as? SummaryEvdeRa)?.items,
            originalAmount = (fin as? InvoiceEvdeRa)?.originalAmount
              ?: (fin as? CreditEvdeRa)?.originalAmount
              ?: (fin as? DebitEvdeRa)?.originalAmount,
            issuedTimestamp = (fin as? InvoiceEvdeRa)?.issuedTimestamp
              ?: (fin as? CreditEvdeRa)?.issuedTimestamp
              ?: (fin as? DebitEvdeRa)?.issuedTimestamp,
            dueTimestamp = (fin as? InvoiceEvdeRa)?.dueTimestamp
              ?: (fin as? CreditEvdeRa)?.dueTimestamp
              ?: (fin as? DebitEvdeRa)?.dueTimestamp,
            attachment = (fin as? InvoiceEvdeRa)?.attachment ?: (fin as? CreditEvdeRa)?.attachment
              ?: (fin as? DebitEvdeRa)?.attachment,
            payByDirectDebit = (fin as? InvoiceEvdeRa)?.payByDirectDebit ?: (fin as? CreditEvdeRa)?.payByDirectDebit
              ?: (fin as? DebitEvdeRa)?.payByDirectDebit,
            paid = (fin as? InvoiceEvdeRa)?.isPaid ?: (fin as? CreditEvdeRa)?.isPaid ?: (fin as? DebitEvdeRa)?.isPaid,
            paymentMethod = (fin as? InvoiceEvdeRa)?.paymentMethod ?: (fin as? CreditEvdeRa)?.paymentMethod
              ?: (fin as? DebitEvdeRa)?.paymentMethod,
            paidTimestamp = (fin as? InvoiceEvdeRa)?.paidTimestamp ?: (fin as? CreditEvdeRa)?.paidTimestamp
              ?: (fin as? DebitEvdeRa)?.paidTimestamp,
            billingCycleStartTimestamp = (fin as? InvoiceEvdeRa)?.billingCycleStartTimestamp,
            billingCycleEndTimestamp = (fin as? InvoiceEvdeRa)?.billingCycleEndTimestamp,
            legacy = (fin as? InvoiceEvdeRa)?.legacy,
            subscriberId = subscriberId,
            documentStatus = (fin as? InvoiceEvdeRa)?.documentStatus ?: (fin as? CreditEvdeRa)?.documentStatus
              ?: (fin as? DebitEvdeRa)?.documentStatus,
            paymentExecution = (fin as? InvoiceEvdeRa)?.paymentExecution,
          )
        }
        // An update whose remote is null is skipped. Updates pass every column except seen, so the
        // stored seen flag is not written on a refresh. Columns the remote subtype lacks are
        // passed as null, which overwrites values stored for a row that held another type under
        // the same id.
        result.updates.forEach { update ->
          with(update.remote ?: return@forEach) {
            when (this) {
              is InvoiceEvdeRa -> dao.queries.updateEvdeRa(
                id = evdeRaId,
                subscriberId = subscriberId,
                amount = amount,
                type = DbEvdeRaType.INVOICE,
                items = null,
                originalAmount = originalAmount,
                issuedTimestamp = issuedTimestamp,
                dueTimestamp = dueTimestamp,
                attachment = attachment,
                payByDirectDebit = payByDirectDebit,
                paid = isPaid,
                paymentMethod = paymentMethod,
                paidTimestamp = paidTimestamp,
                billingCycleStartTimestamp = billingCycleStartTimestamp,
                billingCycleEndTimestamp = billingCycleEndTimestamp,
                legacy = legacy,
                documentStatus = documentStatus,
                paymentExecution = paymentExecution,
              )
              is CreditEvdeRa -> dao.queries.updateEvdeRa(
                id = evdeRaId,
                subscriberId = subscriberId,
                amount = amount,
                type = DbEvdeRaType.CREDIT,
                items = null,
                originalAmount = originalAmount,
                issuedTimestamp = issuedTimestamp,
                dueTimestamp = dueTimestamp,
                attachment = attachment,
                payByDirectDebit = payByDirectDebit,
                paid = isPaid,
                paymentMethod = paymentMethod,
                paidTimestamp = paidTimestamp,
                billingCycleStartTimestamp = null,
                billingCycleEndTimestamp = null,
                legacy = null,
                documentStatus = documentStatus,
                paymentExecution = null,
              )
              is DebitEvdeRa -> dao.queries.updateEvdeRa(
                id = evdeRaId,
                subscriberId = subscriberId,
                amount = amount,
                type = DbEvdeRaType.DEBIT,
                items = null,
                originalAmount = originalAmount,
                issuedTimestamp = issuedTimestamp,
                dueTimestamp = dueTimestamp,
                attachment = attachment,
                payByDirectDebit = payByDirectDebit,
                paid = isPaid,
                paymentMethod = paymentMethod,
                paidTimestamp = paidTimestamp,
                billingCycleStartTimestamp = null,
                billingCycleEndTimestamp = null,
                legacy = null,
                documentStatus = documentStatus,
                paymentExecution = null,
              )
              is SummaryEvdeRa -> dao.queries.updateEvdeRa(
                id = evdeRaId,
                subscriberId = subscriberId,
                amount = amount,
                type = DbEvdeRaType.SUMMARY,
                items = items,
                originalAmount = null,
                issuedTimestamp = null,
                dueTimestamp = null,
                attachment = null,
                payByDirectDebit = null,
                paid = null,
                paymentMethod = null,
                paidTimestamp = null,
                billingCycleStartTimestamp = null,
                billingCycleEndTimestamp = null,
                legacy = null,
                documentStatus = null,
                paymentExecution = null,
              )
            }
          }
        }
        // Deletes run after inserts and updates. Each passes the document's evdeRaId together with
        // this instance's subscriberId, and evdeRaId is the only field read from the deleted item.
        result.deletes.forEach {
          dao.queries.deleteEvdeRa(
            id = it.evdeRaId,
            subscriberId = subscriberId,
          )
        }
        // The sync timestamp is stored in its own transaction on the timestamp queries.
        dao.syncTimestampQueries.transaction(body = EvdeRaWriteAction(dao, syncTimestamp, subscriberId, 1))
      }
      else -> {
        // The update runs first, and its QueryResult value is the number of rows it changed. For
        // example, on a subscriber's first sync it changes 0 rows and the insert below runs; on
        // later syncs it changes 1 row and no insert happens.
        val result = dao.syncTimestampQueries.updateSyncTimestamp(
          syncTimestamp = syncTimestamp,
          subscriberId = subscriberId,
        )
        // No row exists yet for this subscriber, so insert one.
        if (result.value == 0L) {
          dao.syncTimestampQueries.insertSyncTimestamp(syncTimestamp = syncTimestamp, subscriberId = subscriberId)
        }
      }
    }
  }
}
