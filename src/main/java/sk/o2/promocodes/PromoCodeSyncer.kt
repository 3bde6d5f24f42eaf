/*
 * Syncs promo codes once per subscriber scope. When setup runs, it launches a coroutine on the IO
 * dispatcher. That coroutine passes NaturalSyncHelper the promo TTL key, the subscriber's stored
 * sync timestamp and the repository's sync function, then collects the resulting flow.
 */
package sk.o2.promocodes

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.base.di.SubscriberScope
import sk.o2.scoped.Scoped
import dev.zacsweers.metro.binding
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper

/**
 * Bound into the subscriber scope's set of Scoped, with a single instance per scope.
 */
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class PromoCodeSyncer(
  dispatcherProvider: DispatcherProvider,
  private val promoCodesRepository: PromoCodesRepository,
  private val syncTimestampDao: PromoCodeSyncTimestampDao,
  private val naturalSyncHelper: NaturalSyncHelper,
  private val subscriberId: SubscriberId,
) : BaseScoped(dispatcher = dispatcherProvider.io) {

  override fun setup() {
    scope.launch {
      // A subscriber with no stored timestamp is given 0L. The empty collect drives the flow and
      // discards what it emits.
      naturalSyncHelper
        .syncLatest(
          ttlConfigKey = PromoCodeTtlConfigKey,
          loadSyncTimestamp = {
            syncTimestampDao.selectTimestampBySubscriber(subscriberId) ?: 0L
          },
          sync = promoCodesRepository::syncPromoCodes,
        )
        .collect { }
    }
  }
}
