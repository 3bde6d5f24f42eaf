/*
 * Ties one subscriber's device budget sync to the post-paid natural sync helper, launching a
 * single collection in this object's coroutine scope when setup runs.
 */
package sk.o2.mojeo2.devicebudget

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId

/**
 * The subscriber id is shared by the helper call and the timestamp lookup.
 */
class DeviceBudgetSyncerImpl(
  dispatcherProvider: DispatcherProvider,
  private val subscriberId: SubscriberId,
  private val repository: DeviceBudgetRepository,
  private val timestampDao: DeviceBudgetSyncTimestampDao,
  private val naturalSyncHelper: PostPaidNaturalSyncHelper,
) : BaseScoped(dispatcherProvider.io), DeviceBudgetSyncer {
  /**
   * Each call launches a new collection; with no stored timestamp, the last sync time is reported
   * as 0L.
   */
  override fun setup() {
    // Runs on the io dispatcher handed to BaseScoped.
    scope.launch {
      // Emitted signals are ignored; collecting only drives the sync
      naturalSyncHelper.runNaturalSync(
        subscriberId = subscriberId,
        ttlConfigKey = DeviceBudgetTtlConfigKey,
        lastSyncMs = { timestampDao.getSyncTimestamp(subscriberId) ?: 0L },
        sync = { repository.syncDeviceBudget() },
      ).collect()
    }
  }
}
