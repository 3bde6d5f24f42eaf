package sk.o2.mojeo2.bundling.dao

import androidx.compose.foundation.gestures.d_2
import sk.o2.businessmessages.db.StatementBinder
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.AllInvoiceFinDocs
import sk.o2.mojeo2.bundling.db.BenefitUsageParamBinder
import sk.o2.mojeo2.bundling.db.CashbackTransactionBinder
import sk.o2.mojeo2.bundling.db.InvoiceEvdeRaInsertBinder
import sk.o2.mojeo2.bundling.sync.BundlingInvoiceEvdeRaByMemberId
import sk.o2.sqldelight.DiffResult
import sk.o2.subscriber.SubscriberId

// Write bodies of the bundling DAOs; caseIndex picks which DAO and table are synced.
public class BundlingDaoSyncTransaction(val caseIndex: Int, val owner: Any, val subscriberId: Any) :
    (Any) -> Any {
    /**
     * Every branch returns Unit. If owner is not the DAO type that caseIndex selects, the cast
     * throws ClassCastException. The DiffResult casts are unchecked, so wrong element types fail
     * only when a row is read.
     */
    override fun invoke(value: Any): Any {
        return when (caseIndex) {
            0 -> {
                val queries = ((owner as BundlingBenefitUsageDao).queries)
                val subscriberId = (subscriberId as SubscriberId)
                val value = (value as DiffResult<Bundling.BenefitUsage, Bundling.BenefitUsage>)
                // Rows are applied as inserts, then updates, then deletes, with one statement per
                // row. The first execute argument keys the driver's cached prepared statement, and
                // the count 6 must equal the placeholders in the SQL.
                for (inserted in value.inserts) {
                    val id = inserted.id
                    val serviceId = inserted.serviceId
                    val type = inserted.type
                    val createdTimestamp = inserted.createdTimestamp
                    val memberId = inserted.memberId
                    queries.driver.execute(
                        2076759328,
                        """
                |INSERT INTO bundlingBenefitUsage(id, serviceId, type, createdTimestamp, memberId, subscriberId) VALUES (?,?, ?, ?, ?, ?)
                        """.trimMargin(),
                        6,
                        BenefitUsageParamBinder(queries, id, serviceId, type, createdTimestamp, memberId, subscriberId)
                    )
                    // Listeners of bundlingBenefitUsage are notified after every row, under the
                    // same identifier as the statement just run.
                    queries.notifyQueries(
                        2076759328
                    ) { emit -> emit(("bundlingBenefitUsage")) }
                }
                // Updates write the remote side of each pair. Binder arguments follow SET order
                // and then WHERE order, which is why id comes after memberId.
                for (updatedPair in value.updates) {
                    val updated = updatedPair.remote
                    val serviceId = updated.serviceId
                    val type = updated.type
                    val createdTimestamp = updated.createdTimestamp
                    val memberId = updated.memberId
                    val id = updated.id
                    queries.driver.execute(
                        2131211056,
                        """
                |UPDATE bundlingBenefitUsage SET serviceId=?, type=?, createdTimestamp=?, memberId=? WHERE id=? AND subscriberId=?
                        """.trimMargin(),
                        6,
                        BenefitUsageParamBinder(queries, serviceId, type, createdTimestamp, memberId, id, subscriberId)
                    )
                    queries.notifyQueries(
                        2131211056
                    ) { emit -> emit(("bundlingBenefitUsage")) }
                }
                // Matching on subscriberId as well as id keeps a delete from touching rows stored
                // for another subscriber.
                for (deleted in value.deletes) {
                    val id = deleted.id
                    queries.driver.execute(
                        1846000914,
                        """
                |DELETE FROM bundlingBenefitUsage WHERE id=? AND subscriberId=?
                        """.trimMargin(),
                        2,
                        d_2(queries, id, subscriberId, 23)
                    )
                    queries.notifyQueries(
                        1846000914
                    ) { emit -> emit(("bundlingBenefitUsage")) }
                }
                Unit
            }

            // caseIndex 1 follows the same insert, update, delete order for cashback transactions,
            // with four bound values per insert or update.
            1 -> {
                val queries = ((owner as BundlingCashbackTransactionDao).queries)
                val subscriberId = (subscriberId as SubscriberId)
                val value =
                    (value as DiffResult<Bundling.CashbackTransaction, Bundling.CashbackTransaction>)
                // The whole inserted object is bound as the cashbackTransaction column, and id and
                // orderingTimestamp are also stored as their own columns.
                for (inserted in value.inserts) {
                    val id = inserted.id()
                    val orderingTimestamp = inserted.transactionAmount()
                    queries.driver.execute(
                        1305878750,
                        """
                |INSERT INTO bundlingCashbackTransaction(id, cashbackTransaction, orderingTimestamp, subscriberId) VALUES (?,?, ?, ?)
                        """.trimMargin(),
                        4,
                        CashbackTransactionBinder(queries, id, inserted, orderingTimestamp, subscriberId)
                    )
                    queries.notifyQueries(
                        1305878750
                    ) { emit -> emit(("bundlingCashbackTransaction")) }
                }
                for (updatedPair in value.updates) {
                    val updated = updatedPair.remote
                    val id = updated.id()
                    val orderingTimestamp = updated.transactionAmount()
                    queries.driver.execute(
                        -1949019954,
                        """
                |UPDATE bundlingCashbackTransaction SET cashbackTransaction=?, orderingTimestamp=? WHERE id=? AND subscriberId=?
                        """.trimMargin(),
                        4,
                        CashbackTransactionBinder(queries, updated, orderingTimestamp, id, subscriberId)
                    )
                    queries.notifyQueries(
                        -1949019954
                    ) { emit -> emit(("bundlingCashbackTransaction")) }
                }
                for (deleted in value.deletes) {
                    val id = deleted.id()
                    queries.driver.execute(
                        1546765484,
                        """
                |DELETE FROM bundlingCashbackTransaction WHERE id=? AND subscriberId=?
                        """.trimMargin(),
                        2,
                        d_2(queries, id, subscriberId, 24)
                    )
                    queries.notifyQueries(
                        1546765484
                    ) { emit -> emit(("bundlingCashbackTransaction")) }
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
                // row, as the UPDATE and DELETE clauses show.
                for (inserted in value.inserts) {
                    val memberId = inserted.memberId
                    val isVisibilityApproved = inserted.isVisibilityApproved
                    val invoiceEvdeRa = inserted.invoiceEvdeRa
                    queries.driver.execute(
                        -971302050,
                        """
                |INSERT INTO bundlingInvoiceEvdeRa(memberId, isVisibilityApproved, invoiceEvdeRa, subscriberId) VALUES (?,?, ?, ?)
                        """.trimMargin(),
                        4,
                        InvoiceEvdeRaInsertBinder(queries, memberId, isVisibilityApproved, invoiceEvdeRa, subscriberId)
                    )
                    queries.notifyQueries(
                        -971302050
                    ) { emit -> emit(("bundlingInvoiceEvdeRa")) }
                }
                // Here the binder receives the two SET values first, then memberId and
                // subscriberId for the WHERE clause.
                for (updatedPair in value.updates) {
                    val updated = updatedPair.remote
                    val memberId = updated.memberId
                    val isVisibilityApproved = updated.isVisibilityApproved
                    val invoiceEvdeRa = updated.invoiceEvdeRa
                    queries.driver.execute(
                        716701518,
                        """
                |UPDATE bundlingInvoiceEvdeRa SET isVisibilityApproved=?, invoiceEvdeRa=? WHERE memberId=? AND subscriberId=?
                        """.trimMargin(),
                        4,
                        InvoiceEvdeRaInsertBinder(isVisibilityApproved, invoiceEvdeRa, queries, memberId, subscriberId)
                    )
                    queries.notifyQueries(
                        716701518
                    ) { emit -> emit(("bundlingInvoiceEvdeRa")) }
                }
                for (deleted in value.deletes) {
                    val memberId = deleted.memberId
                    queries.driver.execute(
                        465121708,
                        """
                |DELETE FROM bundlingInvoiceEvdeRa WHERE memberId=? AND subscriberId=?
                        """.trimMargin(),
                        2,
                        d_2(queries, memberId, subscriberId, 25)
                    )
                    queries.notifyQueries(
                        465121708
                    ) { emit -> emit(("bundlingInvoiceEvdeRa")) }
                }
                Unit
            }

            else -> {
                // This is a full replace: every tier row is deleted, with no subscriberId filter,
                // before the new list is inserted, so an empty list leaves the table empty. Any
                // caseIndex other than 0, 1 or 2 lands here.
                val queries = ((owner as BundlingTierDetailsDao).queries)
                queries.driver.execute(
                    427167987,
                    """
                |DELETE FROM bundlingTierDetails
                    """.trimMargin(),
                    0
                )
                queries.notifyQueries(
                    427167987
                ) { emit -> emit(("bundlingTierDetails")) }
                // In this case the second captured value holds the tier details to insert.
                for (item in (subscriberId as Iterable<Bundling.TierDetails>)) {
                    // Eight values are bound in the column order of the INSERT list.
                    queries.driver.execute(
                        -1699120802,
                        """
                |INSERT INTO bundlingTierDetails(id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData)
                |VALUES (?, ?, ?, ?, ?,?, ?, ?)
                        """.trimMargin(),
                        8,
                        StatementBinder(
                            queries,
                            item.id,
                            item.name,
                            item.priority,
                            item.upgradeTierMemberCountThreshold,
                            item.downgradeTierMemberCountThreshold,
                            item.cashbackAmount,
                            item.sharedData,
                            item.roamingData
                        )
                    )
                    queries.notifyQueries(
                        -1699120802
                    ) { emit -> emit(("bundlingTierDetails")) }
                }
                Unit
            }
        }
    }
}
