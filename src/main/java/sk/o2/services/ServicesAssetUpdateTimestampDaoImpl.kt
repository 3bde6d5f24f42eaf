/*
 * Implements the timestamp DAO on generated SQL queries, keyed by subscriber.
 */
package sk.o2.services

import sk.o2.services.db.ServicesAssetUpdateTimestampQueries
import sk.o2.subscriber.SubscriberId

internal class ServicesAssetUpdateTimestampDaoImpl(
    val queries: ServicesAssetUpdateTimestampQueries,
): ServicesAssetUpdateTimestampDao {
    override fun getTimestamp(id: SubscriberId): String? {
        // Returns null when no row exists for the subscriber; executeAsOneOrNull throws if more
        // than one row matches.
        return queries.updateTimestamp(id).executeAsOneOrNull()?.updateTimestamp
    }

    override fun saveTimestamp(timestamp: String, id: SubscriberId) {
        queries.transaction {
            queries.insert(updateTimestamp = timestamp, subscriberId = id)
        }
    }
}
