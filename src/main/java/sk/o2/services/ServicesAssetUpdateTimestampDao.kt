/*
 * Reads and saves a per-subscriber update timestamp kept as a string.
 */
package sk.o2.services

import sk.o2.subscriber.SubscriberId

interface ServicesAssetUpdateTimestampDao {
    fun getTimestamp(id: SubscriberId): String?
    fun saveTimestamp(timestamp: String, id: SubscriberId)
}
