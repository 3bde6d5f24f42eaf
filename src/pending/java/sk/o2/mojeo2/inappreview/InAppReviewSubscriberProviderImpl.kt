package sk.o2.mojeo2.inappreview

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.inappreview.InAppReviewSubscriber
import sk.o2.inappreview.InAppReviewSubscriberProvider
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
@ContributesBinding(SubscriberScope::class)
class InAppReviewSubscriberProviderImpl(
    val subscriberRepository: SubscriberRepository,
) : InAppReviewSubscriberProvider {
    /**
     * Each read of this getter builds a new, unshared flow.
     */
    override val subscriber: Flow<InAppReviewSubscriber?>
        get() =
            subscriberRepository
                .observeSubscribers()
                .map {
                    // No subscriber maps to null rather than being filtered out.
                    it?.let {
                        InAppReviewSubscriber(
                            it.id,
                            it.isPrepaid,
                        )
                    }
                }
}
