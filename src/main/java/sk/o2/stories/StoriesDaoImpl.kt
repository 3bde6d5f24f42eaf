/*
 * Stores the stories batch id and the checked-in app version in the key-value store, with each
 * getter and setter mapping onto a single store call under one of two fixed keys.
 */
package sk.o2.stories

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.keyvaluestore.KeyValueStore

@ContributesBinding(AppScope::class)
@Inject
class StoriesDaoImpl(private val keyValueStore: KeyValueStore) : StoriesDao {

    override fun setLastBatchId(batchId: String) {
        keyValueStore.putString(STORIES_LAST_BATCH_ID_KEY, batchId)
    }

    override fun getLastBatchId(): String? {
        return keyValueStore.getString(STORIES_LAST_BATCH_ID_KEY)
    }

    override fun getCheckedInVersion(): Long {
        return keyValueStore.getLong(STORIES_CHECKED_IN_VERSION_KEY)
    }

    override fun setCheckedInVersion(version: Long) {
        keyValueStore.putLong(version, STORIES_CHECKED_IN_VERSION_KEY)
    }

    private companion object {
        /**
         * These strings locate values that are already saved, so renaming one loses what earlier
         * runs stored.
         */
        const val STORIES_CHECKED_IN_VERSION_KEY = "stories_checked_in_version"
        const val STORIES_LAST_BATCH_ID_KEY = "stories_last_batch_id"
    }
}
