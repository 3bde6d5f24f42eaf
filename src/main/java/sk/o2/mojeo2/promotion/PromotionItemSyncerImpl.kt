/*
 * Keeps one subscriber's promotion items synced by handing the natural-sync helper the promotion
 * TTL key, the subscriber's last stored sync timestamp and the repository's getAll fetch. Each
 * signal the helper emits is copied into the state's naturalSyncSignal, which starts
 * Uninitialized. One instance exists per subscriber scope, bound both as PromotionItemSyncer and
 * into the Scoped set, and it uses the io dispatcher handed to the base class.
 */
package sk.o2.mojeo2.promotion

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.scoped.Scoped
import kotlinx.coroutines.launch
import sk.o2.base.Uninitialized
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper

@ContributesBinding(scope = SubscriberScope::class, binding = binding<PromotionItemSyncer>())
@ContributesIntoSet(scope = SubscriberScope::class, binding = binding<Scoped>())
@SingleIn(SubscriberScope::class)
@Inject
public class PromotionItemSyncerImpl(
    initialState: PromotionItemSyncer.State = PromotionItemSyncer.State(naturalSyncSignal = Uninitialized),
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val promotionItemRepository: PromotionItemRepository,
    private val syncTimestampDao: PromotionItemSyncTimestampDao,
    private val promotionItemDao: PromotionItemDao,
    private val naturalSyncHelper: NaturalSyncHelper,
) : BaseStatefulScoped<PromotionItemSyncer.State>(
    initialState = initialState,
    dispatcher = dispatcherProvider.io,
), PromotionItemSyncer {

    /**
     * Starts two independent coroutines in the base class scope, so neither waits for the other.
     */
    override fun setup() {
        // Each emitted signal replaces only naturalSyncSignal; copy leaves every other state field
        // as it was.
        scope.launch {
            // The timestamp loader is a lambda, so the helper reads the stored timestamp for this
            // subscriber only when it needs it.
            naturalSyncHelper.syncLatest(
                ttlConfigKey = PromotionItemTtlConfigKey,
                loadSyncTimestamp = {
                    syncTimestampDao.getLastSyncTimestamp(subscriberId)
                },
                sync = promotionItemRepository::getAll,
            ).collect { signal ->
                updateState { it.copy(naturalSyncSignal = signal) }
            }
        }

        // The delete of this subscriber's stored promotion items is not awaited by, or ordered
        // against, the sync collection above.
        scope.launch {
            promotionItemDao.deleteForSubscriber(subscriberId)
        }
    }
}
