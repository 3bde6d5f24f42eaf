/*
 * Supplies a stream of the current subscriber for review checks.
 */
package sk.o2.inappreview

import kotlinx.coroutines.flow.Flow

interface InAppReviewSubscriberProvider {
    fun getSubscriber(): Flow<InAppReviewSubscriber>
}
