/*
 * Single app-wide notifier; emit suspends until each current collector of deletedFlow takes the
 * event, and the event is dropped when none is collecting.
 */
package sk.o2.subscriber.selection

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
internal class SelectedSubscriberDeletedNotifierImpl : SelectedSubscriberDeletedNotifier {
    /**
     * No replay, so late collectors never see earlier events.
     */
    private val _deletedFlow = MutableSharedFlow<Unit>()
    override val deletedFlow = _deletedFlow

    override suspend fun emit() {
        _deletedFlow.emit(Unit)
    }
}
