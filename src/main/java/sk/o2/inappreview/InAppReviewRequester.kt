/*
 * Pairs a suspend request call with a shared flow of Unit events.
 */
package sk.o2.inappreview

import kotlinx.coroutines.flow.MutableSharedFlow

interface InAppReviewRequester {
    suspend fun requestReview()
    val events: MutableSharedFlow<Unit>
}
