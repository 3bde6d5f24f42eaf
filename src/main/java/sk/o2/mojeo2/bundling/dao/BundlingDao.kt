/*
 * Stores one bundling state per subscriber as a typed row and reads it back through the bundling
 * mapper, either as a live Flow or as a one-shot query. saveBundling flattens a Bundling into
 * exactly the columns that mapper requires for its type. It then updates the row and inserts one
 * only when the update affected none.
 */
package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.subscriber.SubscriberId

@Inject
class BundlingDao(
    val queries: BundlingQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Re-queries on the io dispatcher whenever the table changes and emits null while the
     * subscriber has no row. ::mapper resolves to the four-parameter bundling overload because of
     * the query's column types.
     */
    fun bundling(subscriberId: SubscriberId): Flow<Bundling?> =
        queries.getBundling(subscriberId, mapper = ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * Blocking one-shot read; null when the subscriber has no bundling stored.
     */
    fun loadBundling(subscriberId: SubscriberId): Bundling? =
        queries.getBundling(subscriberId, mapper = ::mapper).executeAsOneOrNull()

    /**
     * Writes the subscriber's row, inserting it when an update changes nothing. Run it inside a
     * transaction so the two statements are not split by another writer.
     */
    fun saveBundling(bundling: Bundling, subscriberId: SubscriberId) {
        // Each branch must assign all four vals. Eligible leaves antiFraudProtection null, and
        // Ineligible leaves group and hasExceededOldMcc null, which matches what the mapper reads
        // back for each type.
        val type: DbBundlingType
        val group: Bundling.Group?
        val hasExceededOldMcc: Boolean?
        val antiFraudProtection: Bundling.AntiFraudProtection?
        when (bundling) {
            is Bundling.Eligible -> {
                type = DbBundlingType.ELIGIBLE
                group = bundling.group
                hasExceededOldMcc = bundling.hasExceededOldMcc
                antiFraudProtection = null
            }
            is Bundling.Ineligible -> {
                type = DbBundlingType.INELIGIBLE
                group = null
                hasExceededOldMcc = null
                antiFraudProtection = bundling.antiFraudProtection
            }
        }
        // value is the affected-row count. For a subscriber saved for the first time it is 0, so
        // the insert below runs.
        val updated = queries.updateBundling(type, group, hasExceededOldMcc, antiFraudProtection, subscriberId).value
        if (updated == 0L) {
            queries.insertBundling(type, group, hasExceededOldMcc, antiFraudProtection, subscriberId)
        }
    }
}
