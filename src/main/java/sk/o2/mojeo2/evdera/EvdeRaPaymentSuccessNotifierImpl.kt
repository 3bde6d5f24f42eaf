/*
 * Carries payment-success signals from callers of notifySuccess to collectors of successFlow. All
 * of them share one flow because a single instance is kept per subscriber scope.
 */
package sk.o2.mojeo2.evdera

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import sk.o2.base.ext.delay
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class, binding<EvdeRaPaymentSuccessNotifier>())
@Inject
@SingleIn(SubscriberScope::class)
class EvdeRaPaymentSuccessNotifierImpl : EvdeRaPaymentSuccessNotifier {

    /**
     * With no replay and no buffer, an event emitted while nobody collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    private val events = MutableSharedFlow<Unit>()

    override suspend fun notifySuccess() {
        events.emit(Unit)
    }

    override fun successFlow(): Flow<Unit> {
        // Each success event reaches collectors two seconds after it was emitted.
        return events.delay(2.seconds)
    }
}
