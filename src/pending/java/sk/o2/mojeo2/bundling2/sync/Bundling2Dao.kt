/*
 * Reads and writes each subscriber's stored Bundling2 state through SQLDelight queries, turning
 * rows into values with the shared mapper. Reads come either as a flow that re-runs the query when
 * its tables change or as a one-shot load. saveBundling deletes the row on null. Otherwise it
 * updates the row and inserts it only if the update matched nothing.
 */
package sk.o2.mojeo2.bundling2.sync

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.db.Bundling2Queries
import sk.o2.subscriber.SubscriberId

class Bundling2Dao @Inject constructor(
    private val queries: Bundling2Queries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits again after each change to the queried tables and runs the query on the io dispatcher.
     * It emits null while the subscriber has no row.
     */
    fun bundling(subscriberId: SubscriberId): Flow<Bundling2?> {
        return queries
            .selectBundling(subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io())
    }

    /**
     * Runs on the calling thread. Returns null when no row exists and throws if the query returns
     * more than one row.
     */
    fun loadBundling(subscriberId: SubscriberId): Bundling2? {
        return queries
            .selectBundling(subscriberId, ::mapper)
            .executeAsOneOrNull()
    }

    fun saveBundling(bundling: Bundling2?, subscriberId: SubscriberId) {
        queries.transaction {
            // A null bundling removes the subscriber's row, so later reads return null.
            if (bundling == null) {
                queries.deleteBundling(subscriberId)
            } else {
                when (bundling) {
                    is Bundling2.Eligible -> {
                        queries.updateBundling(
                            type = DbBundlingType.ELIGIBLE,
                            precededExpiredBundling1Group = bundling.group,
                            affectedByBundling1End = bundling.affectedByBundling1End,
                            antiFraudProtectionStatus = bundling.antiFraudProtection,
                            subscriberId = subscriberId,
                        )
                    }

                    // Ineligible stores nulls in the three detail columns, and the mapper ignores
                    // them for INELIGIBLE rows.
                    Bundling2.Ineligible -> {
                        queries.updateBundling(
                            type = DbBundlingType.INELIGIBLE,
                            precededExpiredBundling1Group = null,
                            affectedByBundling1End = null,
                            antiFraudProtectionStatus = null,
                            subscriberId = subscriberId,
                        )
                    }
                }
                // insert the row when the update changed nothing
                val rowsChanged = queries.changes().executeAsOne()
                // changes() reports the rows touched by the update just before it in this
                // transaction, so it must stay directly after the update. For example, a first
                // save updates 0 rows and inserts, while a later save updates 1 row and inserts
                // nothing.
                if (rowsChanged == 0L) {
                    when (bundling) {
                        is Bundling2.Eligible -> {
                            queries.insertBundling(
                                type = DbBundlingType.ELIGIBLE,
                                precededExpiredBundling1Group = bundling.group,
                                affectedByBundling1End = bundling.affectedByBundling1End,
                                antiFraudProtectionStatus = bundling.antiFraudProtection,
                                subscriberId = subscriberId,
                            )
                        }

                        Bundling2.Ineligible -> {
                            queries.insertBundling(
                                type = DbBundlingType.INELIGIBLE,
                                precededExpiredBundling1Group = null,
                                affectedByBundling1End = null,
                                antiFraudProtectionStatus = null,
                                subscriberId = subscriberId,
                            )
                        }
                    }
                }
            }
        }
    }
}
