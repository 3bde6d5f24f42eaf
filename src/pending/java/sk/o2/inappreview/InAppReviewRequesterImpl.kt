package sk.o2.inappreview

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import sk.o2.base.di.SubscriberScope

@SubscriberScope
@ContributesBinding(SubscriberScope::class)
class InAppReviewRequesterImpl @Inject constructor() : InAppReviewRequester {
    /**
     * No replay or buffer: emit waits for all collectors, and the event is dropped when none
     * exist.
     */
    override val events: MutableSharedFlow<Unit> = MutableSharedFlow()

    override suspend fun requestReview() {
        events.emit(Unit)
    }
}
