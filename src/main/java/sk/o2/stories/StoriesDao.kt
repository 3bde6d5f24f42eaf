/*
 * Persistence contract for the last stories batch id and the checked-in app version.
 */
package sk.o2.stories

interface StoriesDao {
    fun setLastBatchId(batchId: String)

    fun getLastBatchId(): String?

    fun getCheckedInVersion(): Long

    fun setCheckedInVersion(version: Long)
}
