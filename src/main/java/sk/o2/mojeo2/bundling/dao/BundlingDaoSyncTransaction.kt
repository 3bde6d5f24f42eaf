/*
 * Writes one sync step into a bundling table, with caseIndex choosing the DAO, the value types and
 * the queries. The constructor captures the DAO as owner plus a second value, and invoke receives
 * the data to write. For cases 0 to 2 the second value is a SubscriberId that scopes every write,
 * and the argument is a DiffResult whose three lists are written row by row. Any other caseIndex
 * replaces all tier details with the captured list. Every case returns Unit.
 */
package sk.o2.mojeo2.bundling.dao

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.AllInvoiceFinDocs
import sk.o2.mojeo2.bundling.sync.BundlingInvoiceEvdeRaByMemberId
import sk.o2.sqldelight.DiffResult
import sk.o2.subscriber.SubscriberId

// Write bodies of the bundling DAOs; caseIndex picks which DAO and table are synced.
public class BundlingDaoSyncTransaction(val caseIndex: Int, val owner: Any, val subscriberId: Any) :
    (Any) -> Any {
    /**
     * Because of type erasure, the DiffResult and Iterable casts check only the outer class. A
     * list with the wrong element type gets past the cast and fails only when a row's field is
     * read. The owner and SubscriberId casts throw ClassCastException at once if caseIndex does
     * not match what was captured.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        return when (caseIndex) {
            0 -> {
                val queries = ((owner as BundlingBenefitUsageDao).queries)
                val subscriberId = (subscriberId as SubscriberId)
                val value = (value as DiffResult<Bundling.BenefitUsage, Bundling.BenefitUsage>)
                // Rows are applied as inserts, then updates, then deletes, with one statement per
                // row.
                for (inserted in value.inserts) {
                    // The usage's own subscriberId and the captured subscriberId are passed as two
                    // separate values, so they may differ.
                    queries.insertBenefitUsage(
                        inserted.id,
                        inserted.serviceRemoteId,
                        inserted.type,
                        inserted.createTime,
                        inserted.subscriberId,
                        subscriberId,
                    )
                }
                // Updates write the remote side of each pair.
                for (updatedPair in value.updates) {
                    // A pair whose remote side is null is skipped, so no update runs and the
                    // stored row stays as it was.
                    val updated = updatedPair.remote ?: continue
                    // The new column values come first, and id with the captured subscriberId come
                    // last to identify the row.
                    queries.updateBenefitUsage(
                        updated.serviceRemoteId,
                        updated.type,
                        updated.createTime,
                        updated.subscriberId,
                        updated.id,
                        subscriberId,
                    )
                }
                for (deleted in value.deletes) {
                    // Deletes are keyed by id and the captured subscriberId, never by the usage's
                    // own subscriberId.
                    queries.deleteBenefitUsage(deleted.id, subscriberId)
                }
                Unit
            }

            // caseIndex 1 follows the same insert, update, delete order for cashback transactions.
            1 -> {
                val queries = ((owner as BundlingCashbackTransactionDao).queries)
                val subscriberId = (subscriberId as SubscriberId)
                val value =
                    (value as DiffResult<Bundling.CashbackTransaction, Bundling.CashbackTransaction>)
                for (inserted in value.inserts) {
                    // Both insert and update pass the whole transaction along with
                    // orderingTimestamp computed from it, so the stored ordering value follows the
                    // latest remote data.
                    queries.insertCashbackTransaction(inserted.id, inserted, orderingTimestamp(inserted), subscriberId)
                }
                for (updatedPair in value.updates) {
                    val updated = updatedPair.remote ?: continue
                    queries.updateCashbackTransaction(updated, orderingTimestamp(updated), updated.id, subscriberId)
                }
                for (deleted in value.deletes) {
                    queries.deleteCashbackTransaction(deleted.id, subscriberId)
                }
                Unit
            }

            // caseIndex 2 diffs stored AllInvoiceFinDocs rows against
            // BundlingInvoiceEvdeRaByMemberId values.
            2 -> {
                val queries = ((owner as BundlingInvoiceEvdeRaDao).queries)
                val subscriberId = (subscriberId as SubscriberId)
                val value =
                    (value as DiffResult<AllInvoiceFinDocs, BundlingInvoiceEvdeRaByMemberId>)
                // Invoice rows have no id column. memberId together with subscriberId identifies a
                // row.
                for (inserted in value.inserts) {
                    queries.insertInvoiceEvdeRa(
                        inserted.memberId,
                        inserted.isVisibilityApproved,
                        inserted.invoiceEvdeRa,
                        subscriberId,
                    )
                }
                for (updatedPair in value.updates) {
                    val updated = updatedPair.remote ?: continue
                    queries.updateInvoiceEvdeRa(
                        updated.isVisibilityApproved,
                        updated.invoiceEvdeRa,
                        updated.memberId,
                        subscriberId,
                    )
                }
                for (deleted in value.deletes) {
                    queries.deleteInvoiceEvdeRa(deleted.memberId, subscriberId)
                }
                Unit
            }

            else -> {
                val queries = ((owner as BundlingTierDetailsDao).queries)
                // Every row is deleted, with no subscriber filter, and then the captured list is
                // inserted, so an empty list leaves the table empty.
                queries.deleteAllTierDetails()
                // In this case the second captured value holds the tier details to insert.
                for (item in (subscriberId as Iterable<Bundling.TierDetails>)) {
                    queries.insertTierDetails(
                        item.id,
                        item.name,
                        item.priority,
                        item.upgradeTierMemberCountThreshold,
                        item.downgradeTierMemberCountThreshold,
                        item.cashbackAmount,
                        item.sharedData,
                        item.roamingData,
                    )
                }
                // The invoke argument is never read in this case.
                Unit
            }
        }
    }
}
