/*
 * Keeps one subscriber's registered card data synced through two coroutines started in setup.
 * Calls to syncRegisteredCard push a signal through refreshFlow, and each signal runs a repository
 * sync. The second coroutine hands NaturalSyncHelper the TTL key, the stored last-sync timestamp
 * and the same repository sync.
 */
package sk.o2.registeredcard

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.base.di.SubscriberScope
import sk.o2.scoped.Scoped
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import sk.o2.base.ext.signalFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper

@ContributesBinding(SubscriberScope::class, binding = binding<RegisteredCardSyncer>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class RegisteredCardSyncerImpl(
  provider: DispatcherProvider,
  private val subscriberId: SubscriberId,
  private val registeredCardDao: RegisteredCardDao,
  private val registeredCardRepository: RegisteredCardRepository,
  private val naturalSyncHelper: NaturalSyncHelper,
) : BaseScoped(provider.io), RegisteredCardSyncer {
  /**
   * There is no replay or buffer, so signals emitted before setup starts collecting are dropped,
   * and afterwards emit suspends until the collector takes the signal.
   */
  private val refreshFlow = MutableSharedFlow<Unit>()
  override fun syncRegisteredCard() {
    // Emitting in the scope lets callers return at once, even though emit can suspend.
    scope.launch { refreshFlow.emit(Unit) }
  }
  override fun setup() {
    val scope = scope
    // Each forced refresh restarts the sync, cancelling one still running
    scope.launch { refreshFlow.flatMapLatest { signalFlow { registeredCardRepository.syncRegisteredCard() } }.collect {} }
    scope.launch {
      // A subscriber with no stored timestamp is reported as 0L rather than null.
      naturalSyncHelper
        .syncLatest(
          ttlConfigKey = RegisteredCardTtlConfigKey,
          loadSyncTimestamp = { registeredCardDao.lastSyncTimestamp(subscriberId) ?: 0L },
          sync = registeredCardRepository::syncRegisteredCard,
        ).collect {}
    }
  }
}
