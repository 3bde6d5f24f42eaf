/*
 * Persistence contract for the first login timestamp and the observable last review timestamp.
 */
package sk.o2.inappreview

import kotlinx.coroutines.flow.Flow

interface InAppReviewDao {
    fun setFirstTimeLoginDate(timestamp: Long)
    fun getFirstTimeLoginDate(): Long
    val lastReviewDateFlow: Flow<Long?>
    fun setLastReviewDate(timestamp: Long)
}
