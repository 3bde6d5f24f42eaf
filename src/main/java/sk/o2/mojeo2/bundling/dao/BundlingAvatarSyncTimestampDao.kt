/*
 * Keeps the time of the last avatar sync in the key-value store under one fixed key.
 */
package sk.o2.mojeo2.bundling.dao

import dev.zacsweers.metro.Inject

import sk.o2.keyvaluestore.KeyValueStore

@Inject
class BundlingAvatarSyncTimestampDao(private val keyValueStore: KeyValueStore) {
    /**
     * Null until the avatars were synced once.
     */
    fun loadSyncTimestamp(): Long? =
        keyValueStore.getLong(KEY).takeIf { it != 0L }

    /**
     * A saved timestamp of 0 reads back as null, so it counts as never synced.
     */
    fun saveSyncTimestamp(timestamp: Long) {
        keyValueStore.putLong(timestamp, KEY)
    }

    private companion object {
        const val KEY = "bundling_avatars_sync_timestamp"
    }
}
