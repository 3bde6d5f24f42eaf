package sk.o2.mojeo2.promotion

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.businessmessages.ui.settings.SettingsStateUpdater
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.services.db.ServicesLambdaDispatcher
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper

/**
 * Bound as the syncer and also added to the subscriber-scoped set; SingleIn keeps one instance per
 * subscriber scope.
 */
@ContributesBinding(scope = SubscriberScope::class)
@ContributesIntoSet(scope = SubscriberScope::class)
@SingleIn(SubscriberScope::class)
@Inject
public class PromotionItemSyncerImpl(
    initialState: PromotionItemSyncer.State = PromotionItemSyncer.State(syncState = Uninitialized),
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val promotionItemRepository: PromotionItemRepository,
    private val syncTimestampDao: PromotionItemSyncTimestampDao,
    private val promotionItemDao: PromotionItemDao,
    private val naturalSyncHelper: NaturalSyncHelper,
) : BaseStatefulScoped<PromotionItemSyncer.State>(
    initialState = initialState,
    coroutineContext = dispatcherProvider.io,
), PromotionItemSyncer {

    override fun setup() {
        // Every signal from the sync flow is turned into a state update.
        scope.launch {
            // The TTL key names this sync, and the last-sync timestamp is read for this subscriber
            // whenever the helper asks for it.
            naturalSyncHelper.syncLatest(
                name = PromotionItemTtlConfigKey,
                getLastSyncTimestamp = {
                    syncTimestampDao.getLastSyncTimestamp(subscriberId)
                },
                lambda = ServicesLambdaDispatcher(8),
                fetch = promotionItemRepository::syncPromotionItems,
            ).collect { signal: Signal ->
                updateState(SettingsStateUpdater(signal, 12))
            }
        }

        scope.launch {
            promotionItemDao.deleteForSubscriber(subscriberId)
        }
    }
}
