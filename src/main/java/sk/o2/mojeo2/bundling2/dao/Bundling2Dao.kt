/*
 * Keeps a subscriber's bundling state in SQLDelight. observeBundling and loadBundling read it
 * through the shared mapper. saveBundling writes it inside one transaction: it deletes the row for
 * null, or updates the row and inserts only when nothing was updated.
 */
package sk.o2.mojeo2.bundling2.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.db.Bundling2Queries
import sk.o2.mojeo2.bundling2.sync.mapper
import sk.o2.subscriber.SubscriberId

internal class Bundling2Dao(
    private val queries: Bundling2Queries,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Emits null while the subscriber has no row, emits again on each table change, and maps on
     * the IO dispatcher.
     */
    fun observeBundling(id: SubscriberId) =
        queries.bundling(id, ::mapper).asFlow().mapToOneOrNull(dispatcherProvider.io)

    /**
     * Blocking read on the caller's thread; executeAsOne throws when no row exists.
     */
    fun loadBundling(subscriberId: SubscriberId) =
        queries.bundling(subscriberId, ::mapper).executeAsOne()

    /**
     * Running the update and its fallback insert in one transaction keeps them from being split by
     * another write.
     */
    fun saveBundling(bundling: Bundling2?, id: SubscriberId) =
        queries.transaction {
            when (bundling) {
                null -> queries.deleteBundling(id)
                is Bundling2.Eligible -> {
                    // Update-then-insert works as an upsert. For a new subscriber the update
                    // affects 0 rows, so the insert runs; on the next save it affects 1 row and no
                    // insert follows.
                    val updated = queries.updateBundling(
                        type = DbBundlingType.ELIGIBLE,
                        group = bundling.group,
                        isMccActive = bundling.affectedByBundling1End,
                        antiFraudProtection = bundling.antiFraudProtection,
                        subscriberId = id,
                    ).value
                    if (updated == 0L) {
                        queries.insertBundling(
                            type = DbBundlingType.ELIGIBLE,
                            group = bundling.group,
                            isMccActive = bundling.affectedByBundling1End,
                            antiFraudProtection = bundling.antiFraudProtection,
                            subscriberId = id,
                        )
                    }
                }
                is Bundling2.Ineligible -> {
                    // Ineligible keeps only the type and clears group, isMccActive and
                    // antiFraudProtection to null, so earlier eligible values do not remain.
                    val updated = queries.updateBundling(
                        type = DbBundlingType.INELIGIBLE,
                        group = null,
                        isMccActive = null,
                        antiFraudProtection = null,
                        subscriberId = id,
                    ).value
                    if (updated == 0L) {
                        queries.insertBundling(
                            type = DbBundlingType.INELIGIBLE,
                            group = null,
                            isMccActive = null,
                            antiFraudProtection = null,
                            subscriberId = id,
                        )
                    }
                }
            }
        }
}
