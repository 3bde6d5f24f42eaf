/*
 * Keeps the in-app review timestamps in the key-value store under two fixed keys; putLong takes
 * the value before the key.
 */
package sk.o2.inappreview

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.serializer
import sk.o2.keyvaluestore.KeyValueStore

/**
 * Changing these key strings leaves dates saved under the old names unread.
 */
private const val FIRST_TIME_LOGIN_DATE_KEY = "inAppReviewFirstTimeLoginDate"
private const val LAST_REVIEW_DATE_KEY = "inAppReviewLastReviewDate"

@Inject
@ContributesBinding(AppScope::class)
internal class InAppReviewDaoImpl(
    private val keyValueStore: KeyValueStore
) : InAppReviewDao {

    override fun setFirstTimeLoginDate(timestamp: Long) {
        keyValueStore.putLong(
            timestamp,
            FIRST_TIME_LOGIN_DATE_KEY
        )
    }

    override fun getFirstTimeLoginDate(): Long =
        keyValueStore.getLong(FIRST_TIME_LOGIN_DATE_KEY)

    /**
     * Built once at construction and typed nullable, so collectors must handle a missing date.
     */
    override val lastReviewDateFlow: Flow<Long?> =
        keyValueStore.observeObject(
            LAST_REVIEW_DATE_KEY,
            serializer<Long>()
        )

    /**
     * Writes the value that lastReviewDateFlow observes under the same key.
     */
    override fun setLastReviewDate(timestamp: Long) {
        keyValueStore.putLong(
            timestamp,
            LAST_REVIEW_DATE_KEY
        )
    }
}
