package sk.o2.acitivtyuihelper

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import sk.o2.activityuihelper.SubscriberDeletedOrResetUiHelper
import sk.o2.subscriber.Subscriber

/**
 * Appearing from null (first subscriber) never emits; any unequal previous value, by equals,
 * counts, including the subscriber becoming null.
 */
@ContributesBinding(AppScope::class)
class SubscriberDeletedOrResetUiHelperImpl @Inject constructor(
    private val subscriberFlow: Flow<Pair<Subscriber?, Subscriber?>>,
) : SubscriberDeletedOrResetUiHelper {

    // Emits once for every (previous, current) change in which a known subscriber went away or was replaced.
    override fun subscriberDeletedOrReset(): Flow<Unit> =
        subscriberFlow
            .filter { (previous, current) -> previous != null && previous != current }
            .map { }
}
