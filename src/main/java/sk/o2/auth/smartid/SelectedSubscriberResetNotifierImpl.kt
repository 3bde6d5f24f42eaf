/*
 * One AppScope instance, so all collectors share this flow, and reset() feeds it with Unit.
 */
package sk.o2.auth.smartid

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow

@ContributesBinding(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class SelectedSubscriberResetNotifierImpl : SelectedSubscriberResetNotifier {

    /**
     * This flow has no replay or buffer, so an emit with no collector is lost, and otherwise it
     * suspends until every collector receives it.
     */
    override val resetFlow = MutableSharedFlow<Unit>()

    override suspend fun reset() {
        resetFlow.emit(Unit)
    }
}
