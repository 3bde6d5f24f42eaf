package sk.o2.mojeo2.inappreview

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import sk.o2.base.di.SubscriberScope
import sk.o2.inappreview.InAppReviewSubscriber
import sk.o2.inappreview.InAppReviewSubscriberProvider
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
@ContributesBinding(SubscriberScope::class)
class InAppReviewSubscriberProviderImpl(
    val subscriberRepository: SubscriberRepository,
) : InAppReviewSubscriberProvider {
    /**
     * Each call builds a new, unshared flow. While the subscriber's details are not loaded,
     * nothing is emitted. The tree keeps no suspended state for a subscriber, so none is.
     */
    override fun getSubscriber(): Flow<InAppReviewSubscriber> =
            subscriberRepository
                .observeSubscribers()
                .filterNotNull()
                .map {
                    InAppReviewSubscriber(
                        suspended = false,
                        default = it.isDefault,
                        activationTimestampMillis = it.activationTimestamp,
                    )
                }
}
