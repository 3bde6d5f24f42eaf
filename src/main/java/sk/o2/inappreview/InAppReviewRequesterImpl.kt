/*
 * Turns each requestReview call into a Unit emission on one flow, shared through a single instance
 * per subscriber scope.
 */
package sk.o2.inappreview

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow
import sk.o2.base.di.SubscriberScope

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
class InAppReviewRequesterImpl : InAppReviewRequester {
    /**
     * With no replay or buffer, emit waits for every collector and drops the event when none
     * exist.
     */
    override val events: MutableSharedFlow<Unit> = MutableSharedFlow()

    override suspend fun requestReview() {
        events.emit(Unit)
    }
}
